/*
 * Room entity for the company printed on notes: contact and tax fields, an embedded address whose
 * fields become columns of the same table, and the logo as raw bytes. Two @Ignore fields never
 * reach the table: a Bitmap form of the logo and the starting note number. toString lists the text
 * fields and the address but neither form of the logo.
 */
package mx.jalnenia.notaremision.persistence.model;

import android.graphics.Bitmap;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import mx.jalnenia.notaremision.annotations.Exclude;

/**
 * The shop's own data printed on every note (table Company; the app keeps one row). The logo is
 * kept out of the Gson JSON (the error report adds it as a file of its own).
 */
@Entity
public class Company {

    /**
     * With autoGenerate, an id of 0 on insert gets the next rowid. Note.company_id refers to this
     * column with RESTRICT, so a company used by a note cannot be deleted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    @ColumnInfo(name = "razon_social")
    private String razonSocial;

    private String rfc;

    private String curp;

    private String phone;

    private String movil;

    private String email;

    /**
     * Room writes the address's fields as columns of this table, and a null address stores nulls
     * there. On read, if every one of those columns is null, Room leaves this field null.
     */
    @Embedded
    private Address address;

    /**
     * The raw bytes are the stored column. setLogo does not update logoBmp, and setLogoBmp does
     * not update logo, so callers must keep the two in step.
     */
    @Exclude
    private byte[] logo;

    @Ignore
    @Exclude
    private Bitmap logoBmp;

    /** Starting note number typed in settings; it is kept in the "initial_note" preference. */
    @Ignore
    private int initialNote;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMovil() {
        return movil;
    }

    public void setMovil(String movil) {
        this.movil = movil;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public byte[] getLogo() {
        return logo;
    }

    public void setLogo(byte[] logo) {
        this.logo = logo;
    }

    public Bitmap getLogoBmp() {
        return logoBmp;
    }

    public void setLogoBmp(Bitmap logoBmp) {
        this.logoBmp = logoBmp;
    }

    public int getInitialNote() {
        return initialNote;
    }

    public void setInitialNote(int initialNote) {
        this.initialNote = initialNote;
    }

    @Override
    public String toString() {
        return "Company{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", razonSocial='" + razonSocial + '\'' +
                ", rfc='" + rfc + '\'' +
                ", curp='" + curp + '\'' +
                ", phone='" + phone + '\'' +
                ", movil='" + movil + '\'' +
                ", email='" + email + '\'' +
                ", address=" + address +
                ", initialNote=" + initialNote +
                '}';
    }
}
