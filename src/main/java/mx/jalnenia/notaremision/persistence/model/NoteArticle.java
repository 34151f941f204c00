/*
 * Room entity for one line of a note: the note and article ids, a float quantity that allows
 * fractions, and the line amount. The loaded Article and the public position field are not
 * columns. equals, hashCode and toString consider only the five stored fields.
 */
package mx.jalnenia.notaremision.persistence.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One line of a note (table NoteArticle): an article, its quantity and amount. Neither the note
 * nor the article can be deleted while a line refers to them.
 */
@Entity(foreignKeys = {
        @ForeignKey(entity = Note.class, parentColumns = "id", childColumns = "nota_id",
                onDelete = ForeignKey.RESTRICT),
        @ForeignKey(entity = Article.class, parentColumns = "id", childColumns = "article_id",
                onDelete = ForeignKey.RESTRICT)},
        indices = {@Index("nota_id"), @Index("article_id")})
public class NoteArticle {

    @PrimaryKey(autoGenerate = true)
    private int id;

    // The note's id must exist before the line is inserted, since the foreign key rejects an id
    // with no Note row. Under RESTRICT, deleting the note while lines still point to it fails.
    @ColumnInfo(name = "nota_id")
    private int notaId;

    @ColumnInfo(name = "article_id")
    private int articleId;

    /** Quantity times unit price. */
    private float importe;

    // Being a float, it can hold values such as 0.5 or 2.25 units. Setting it does not recompute
    // importe.
    private float quantity;

    // Room does not fill this field; it stays null until setArticle is called.
    @Ignore
    private Article article;

    /** Row in the adapter that last bound it. */
    @Ignore
    public int position;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNotaId() {
        return notaId;
    }

    public void setNotaId(int notaId) {
        this.notaId = notaId;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public float getImporte() {
        return importe;
    }

    public void setImporte(float importe) {
        this.importe = importe;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    /**
     * Equal when every column is equal; the loaded article and adapter row do not count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NoteArticle that = (NoteArticle) o;
        // Float.compare makes 0.0f and -0.0f amounts count as different and makes NaN equal to
        // itself. This is consistent with the boxed Float hashes used in hashCode.
        return id == that.id &&
                notaId == that.notaId &&
                articleId == that.articleId &&
                Float.compare(that.importe, importe) == 0 &&
                Float.compare(that.quantity, quantity) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, notaId, articleId, importe, quantity);
    }

    @Override
    public String toString() {
        return "NoteArticle{" +
                "id=" + id +
                ", notaId=" + notaId +
                ", articleId=" + articleId +
                ", importe=" + importe +
                ", quantity=" + quantity +
                '}';
    }
}
