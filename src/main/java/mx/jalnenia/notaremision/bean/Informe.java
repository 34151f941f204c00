package mx.jalnenia.notaremision.bean;

/**
 * One row of the income statistics (NoteDAO.graphBy*): the period as "yyyy-MM-dd" (its first day
 * for years and months) and the income of the notes in it.
 */
public class Informe {
    private String fecha;
    private float ingreso;

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public float getIngreso() {
        return ingreso;
    }

    public void setIngreso(float ingreso) {
        this.ingreso = ingreso;
    }
}
