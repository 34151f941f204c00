/*
 * Room entity for a delivery note: its date, money totals as floats, foreign keys to the customer
 * and company, an item count, a comment, and an optional extra photo stored as bytes with a path
 * string. The lines, the customer and company objects, and the total in words are @Ignore fields
 * that callers fill after loading. Room neither stores nor loads them, and equals, hashCode and
 * toString skip them. Floats are compared with Float.compare, so equals agrees with the boxed
 * Float hashes that Objects.hash builds.
 */
package mx.jalnenia.notaremision.persistence.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import mx.jalnenia.notaremision.converters.DateConverter;

/**
 * A delivery note (table Note): its totals, customer and company. Its lines are NoteArticle rows;
 * neither the customer nor the company can be deleted while a note uses them. The date is stored
 * as epoch milliseconds through DateConverter.
 */
@Entity(foreignKeys = {
        @ForeignKey(entity = Customer.class, parentColumns = "id", childColumns = "customer_id",
                onDelete = ForeignKey.RESTRICT),
        @ForeignKey(entity = Company.class, parentColumns = "id", childColumns = "company_id",
                onDelete = ForeignKey.RESTRICT)},
        indices = {@Index("customer_id"), @Index("company_id")})
@TypeConverters(DateConverter.class)
public class Note {

    // NoteArticle.nota_id refers to this column with RESTRICT. A note must be inserted first to
    // get the id its lines need, and its lines must be deleted before the note itself.
    @PrimaryKey(autoGenerate = true)
    private int id;

    // Objects.equals and Objects.hash both accept a null date.
    private Date fecha;

    /** Sum of the lines, before the discount. */
    private float importe;

    // Under the foreign key, a value with no Customer row of that id fails the insert. The index
    // serves both lookups and the RESTRICT check, as it does for company_id.
    @ColumnInfo(name = "customer_id")
    private int customerId;

    @ColumnInfo(name = "company_id")
    private int companyId;

    // Stored as given; nothing here sets it from articles, so it can differ from articles.size().
    @ColumnInfo(name = "num_items")
    private int numItems;

    // discount and discountPercentage are stored side by side. This class does not derive one from
    // the other, and it does not derive toPay from importe, discount and toAccount.
    private float discount;

    @ColumnInfo(name = "discount_percentage")
    private float discountPercentage;

    @ColumnInfo(name = "to_account")
    private float toAccount;

    @ColumnInfo(name = "to_pay")
    private float toPay;

    private String comment;

    /** JPEG bytes of the extra photo. */
    @ColumnInfo(name = "extra_photo")
    private byte[] extraPhoto;

    @ColumnInfo(name = "extra_image_path")
    private String extraImagePath;

    // Room leaves @Ignore fields at their defaults, so this is null until setArticles is called.
    @Ignore
    private List<NoteArticle> articles;

    @Ignore
    private Customer customer;

    @Ignore
    private Company company;

    /** The total in words, printed on the note. */
    @Ignore
    private String importWord;

    @Ignore
    private int position;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public float getImporte() {
        return importe;
    }

    public void setImporte(float importe) {
        this.importe = importe;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getNumItems() {
        return numItems;
    }

    public void setNumItems(int numItems) {
        this.numItems = numItems;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(float discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public float getToAccount() {
        return toAccount;
    }

    public void setToAccount(float toAccount) {
        this.toAccount = toAccount;
    }

    public float getToPay() {
        return toPay;
    }

    public void setToPay(float toPay) {
        this.toPay = toPay;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public byte[] getExtraPhoto() {
        return extraPhoto;
    }

    public void setExtraPhoto(byte[] extraPhoto) {
        this.extraPhoto = extraPhoto;
    }

    public String getExtraImagePath() {
        return extraImagePath;
    }

    public void setExtraImagePath(String extraImagePath) {
        this.extraImagePath = extraImagePath;
    }

    public List<NoteArticle> getArticles() {
        return articles;
    }

    public void setArticles(List<NoteArticle> articles) {
        this.articles = articles;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public String getImportWord() {
        return importWord;
    }

    public void setImportWord(String importWord) {
        this.importWord = importWord;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Equal when every column is equal; the loaded lines, customer, company and adapter row do
     * not count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Note note = (Note) o;
        // Float.compare differs from == on edge values: 0.0f and -0.0f are == but compare unequal
        // here, and NaN, never == to itself, compares equal. This matches Float.hashCode, which
        // gives the two zeros different hashes.
        return id == note.id &&
                Float.compare(note.importe, importe) == 0 &&
                customerId == note.customerId &&
                companyId == note.companyId &&
                numItems == note.numItems &&
                Float.compare(note.discount, discount) == 0 &&
                Float.compare(note.discountPercentage, discountPercentage) == 0 &&
                Float.compare(note.toAccount, toAccount) == 0 &&
                Float.compare(note.toPay, toPay) == 0 &&
                Objects.equals(fecha, note.fecha) &&
                Objects.equals(comment, note.comment) &&
                Arrays.equals(extraPhoto, note.extraPhoto) &&
                Objects.equals(extraImagePath, note.extraImagePath);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals except the photo. The photo is folded in by content on
        // the next step, because Objects.hash would use the array's identity.
        int result = Objects.hash(id, fecha, importe, customerId, companyId, numItems, discount,
                discountPercentage, toAccount, toPay, comment, extraImagePath);
        result = 31 * result + Arrays.hashCode(extraPhoto);
        return result;
    }

    @Override
    public String toString() {
        // The photo bytes and the ignored fields are left out, so logging a note prints no image
        // data.
        return "Note{" +
                "id=" + id +
                ", fecha=" + fecha +
                ", importe=" + importe +
                ", customerId=" + customerId +
                ", companyId=" + companyId +
                ", numItems=" + numItems +
                ", discount=" + discount +
                ", discountPercentage=" + discountPercentage +
                ", toAccount=" + toAccount +
                ", toPay=" + toPay +
                ", comment='" + comment + '\'' +
                ", extraImagePath='" + extraImagePath + '\'' +
                '}';
    }
}
