package mx.jalnenia.notaremision.persistence.model;

import androidx.room.ColumnInfo;

import java.util.Objects;

/**
 * Postal address, embedded in Customer and Company (its columns live in their tables). It also
 * travels as Gson JSON to the address dialog.
 */
public class Address {

    private String street;

    @ColumnInfo(name = "num_ext")
    private String numExt;

    @ColumnInfo(name = "num_int")
    private String numInt;

    private String colonia;

    private String cp;

    private String municipio;

    private String state;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumExt() {
        return numExt;
    }

    public void setNumExt(String numExt) {
        this.numExt = numExt;
    }

    public String getNumInt() {
        return numInt;
    }

    public void setNumInt(String numInt) {
        this.numInt = numInt;
    }

    public String getColonia() {
        return colonia;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The "sin dirección" placeholder: every part is an empty string, so the address is stored
     * (not null) and prints as nothing.
     */
    public void fillEmpty() {
        street = "";
        numExt = "";
        numInt = "";
        colonia = "";
        cp = "";
        municipio = "";
        state = "";
    }

    /**
     * True when no part has text, as for the fillEmpty() placeholder.
     */
    public boolean isEmpty() {
        return blank(street) && blank(numExt) && blank(numInt) && blank(colonia) && blank(cp)
                && blank(municipio) && blank(state);
    }

    /**
     * One line, e.g. "Hidalgo 12 Int. 3, Col. Centro, C.P. 44100, Guadalajara, Jalisco". Empty
     * parts are left out.
     */
    @Override
    public String toString() {
        String calle = join(" ", street, numExt, blank(numInt) ? null : "Int. " + numInt);
        return join(", ", calle, blank(colonia) ? null : "Col. " + colonia,
                blank(cp) ? null : "C.P. " + cp, municipio, state);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String join(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (blank(part)) continue;
            if (sb.length() > 0) sb.append(separator);
            sb.append(part.trim());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Address address = (Address) o;
        return Objects.equals(street, address.street) &&
                Objects.equals(numExt, address.numExt) &&
                Objects.equals(numInt, address.numInt) &&
                Objects.equals(colonia, address.colonia) &&
                Objects.equals(cp, address.cp) &&
                Objects.equals(municipio, address.municipio) &&
                Objects.equals(state, address.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(street, numExt, numInt, colonia, cp, municipio, state);
    }
}
