/*
 * Room entity for a customer: contact fields, a tax id, an embedded address flattened into its
 * columns, and a flag for customers without an address. equals and hashCode cover the same eight
 * stored fields and leave out the public position field. A customer therefore matches its stored
 * copy whichever adapter row shows it. toString prints every stored field, the address included.
 */
package mx.jalnenia.notaremision.persistence.model;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A customer (table Customer). Its address columns are those of the embedded Address; a customer
 * "without address" stores the Address.fillEmpty() placeholder.
 */
@Entity
public class Customer {

    /**
     * With autoGenerate, an id of 0 on insert gets a new rowid. Note.customer_id refers to this
     * column with RESTRICT, so a customer that has notes cannot be deleted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    private String email;

    private String phone;

    private String movil;

    private String rfc;

    /**
     * The Address fields become columns of this table. The field is compared and hashed through
     * Address's own equals and hashCode.
     */
    @Embedded
    private Address address;

    /** Added by MIGRATION_5_6 as INTEGER NOT NULL DEFAULT 0. */
    @ColumnInfo(defaultValue = "0")
    private boolean withoutAddress;

    /** Row in the adapter that last bound it. */
    @Ignore
    public int position;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public boolean isWithoutAddress() {
        return withoutAddress;
    }

    public void setWithoutAddress(boolean withoutAddress) {
        this.withoutAddress = withoutAddress;
    }

    /**
     * Equal when every column is equal; the adapter row does not count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Customer customer = (Customer) o;
        // The id takes part, so an unsaved customer with id 0 never equals a stored one with the
        // same data.
        return id == customer.id &&
                withoutAddress == customer.withoutAddress &&
                Objects.equals(name, customer.name) &&
                Objects.equals(email, customer.email) &&
                Objects.equals(phone, customer.phone) &&
                Objects.equals(movil, customer.movil) &&
                Objects.equals(rfc, customer.rfc) &&
                Objects.equals(address, customer.address);
    }

    @Override
    public int hashCode() {
        // The hash covers exactly the fields equals compares, so equal customers hash alike. A
        // change to either list needs the same change to the other.
        return Objects.hash(id, name, email, phone, movil, rfc, address, withoutAddress);
    }

    @Override
    public String toString() {
        return "Customer{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", movil='" + movil + '\'' +
                ", rfc='" + rfc + '\'' +
                ", address=" + address +
                ", withoutAddress=" + withoutAddress +
                '}';
    }
}
