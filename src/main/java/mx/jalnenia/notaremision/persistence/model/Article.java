/*
 * A Room entity for an article for sale, with getters and setters for each field, a copy
 * constructor, and toDataBox() to turn it into the text rows of a catalog box. Fields marked
 * @Ignore (icono64, iconoBmp, selected, position) are not stored by Room but are copied along with
 * the columns. equals() and hashCode() use only the stored columns. They compare the icon bytes by
 * content, so two loads of the same row are equal.
 */
package mx.jalnenia.notaremision.persistence.model;

import android.graphics.Bitmap;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import mx.jalnenia.notaremision.annotations.Exclude;

/**
 * An article for sale (table Article). It travels to the edit screen as Gson JSON; there the icon
 * goes as the Base64 text icono64, so the icon bytes and the bitmap stay out of the JSON.
 */
@Entity
public class Article {

    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new one.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String descripcion;

    @ColumnInfo(name = "tipo_unidad")
    private String tipoUnidad;

    @ColumnInfo(name = "precio_unitario")
    private float precioUnitario;

    private float descuento;

    @Exclude
    private byte[] icono;

    private String title;

    @ColumnInfo(name = "image_path")
    private String imagePath;

    /**
     * Not a column, so Room never fills it; it is empty on any Article read from the database
     * until something sets it.
     */
    @Ignore
    private String icono64;

    @Ignore
    @Exclude
    private Bitmap iconoBmp;

    /** Marked in the multiselect list. */
    @Ignore
    public boolean selected;

    /** Row in the adapter that last bound it. */
    @Ignore
    public int position;

    public Article() {
    }

    /**
     * Copy of every column and of the non-column state.
     */
    @Ignore
    public Article(Article article) {
        this.id = article.id;
        this.descripcion = article.descripcion;
        this.tipoUnidad = article.tipoUnidad;
        this.precioUnitario = article.precioUnitario;
        this.descuento = article.descuento;
        // Only the reference is copied: the copy and the source share one icon array and one
        // bitmap, so changing the bytes changes both.
        this.icono = article.icono;
        this.title = article.title;
        this.imagePath = article.imagePath;
        this.icono64 = article.icono64;
        this.iconoBmp = article.iconoBmp;
        this.selected = article.selected;
        this.position = article.position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getTipoUnidad() {
        return tipoUnidad;
    }

    public void setTipoUnidad(String tipoUnidad) {
        this.tipoUnidad = tipoUnidad;
    }

    public float getPrecioUnitario() {
        return precioUnitario;
    }

    public void setPrecioUnitario(float precioUnitario) {
        this.precioUnitario = precioUnitario;
    }

    public float getDescuento() {
        return descuento;
    }

    public void setDescuento(float descuento) {
        this.descuento = descuento;
    }

    public byte[] getIcono() {
        return icono;
    }

    public void setIcono(byte[] icono) {
        this.icono = icono;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getIcono64() {
        return icono64;
    }

    public void setIcono64(String icono64) {
        this.icono64 = icono64;
    }

    public Bitmap getIconoBmp() {
        return iconoBmp;
    }

    public void setIconoBmp(Bitmap iconoBmp) {
        this.iconoBmp = iconoBmp;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The rows of this article's box in a catalog page: "image:<path>" when there is a picture,
     * "title:<title>", then the description and the price.
     */
    public String[] toDataBox() {
        List<String> rows = new ArrayList<>();
        // Only a null path drops the image row; an empty path still gives the row "image:".
        if (imagePath != null) {
            rows.add("image:" + imagePath);
        }
        // The title row is always present, even when the title is null.
        rows.add("title:" + (title == null ? "" : title));
        rows.add(descripcion == null ? "" : descripcion);
        // The pattern keeps two decimals and groups thousands using the default locale's symbols:
        // 1234.5 gives "$1,234.50", while 0.5 gives "$.50" because no integer digit is required.
        rows.add("$" + new DecimalFormat("#,###.00").format(precioUnitario));
        return rows.toArray(new String[0]);
    }

    /**
     * Equal when every column is equal; the selection and the adapter row do not count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Article article = (Article) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. Arrays.equals
        // compares the icon bytes by content.
        return id == article.id &&
                Float.compare(article.precioUnitario, precioUnitario) == 0 &&
                Float.compare(article.descuento, descuento) == 0 &&
                Objects.equals(descripcion, article.descripcion) &&
                Objects.equals(tipoUnidad, article.tipoUnidad) &&
                Arrays.equals(icono, article.icono) &&
                Objects.equals(title, article.title) &&
                Objects.equals(imagePath, article.imagePath);
    }

    @Override
    public int hashCode() {
        // Objects.hash would hash the array by identity, so the icon is added separately with
        // Arrays.hashCode to agree with equals.
        int result = Objects.hash(id, descripcion, tipoUnidad, precioUnitario, descuento, title, imagePath);
        result = 31 * result + Arrays.hashCode(icono);
        return result;
    }

    @Override
    public String toString() {
        // The icon fields and the adapter position are left out.
        return "Article{" +
                "id=" + id +
                ", descripcion='" + descripcion + '\'' +
                ", tipoUnidad='" + tipoUnidad + '\'' +
                ", precioUnitario=" + precioUnitario +
                ", descuento=" + descuento +
                ", title='" + title + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", selected=" + selected +
                '}';
    }
}
