package mx.jalnenia.notaremision.persistence.model;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

/**
 * Link between a catalog and one of its articles (table CatalogArticleCrossRef). The pair is the
 * key, so an article is at most once in a catalog; neither side can be deleted while linked.
 */
@Entity(primaryKeys = {"catalogId", "id"},
        foreignKeys = {
                @ForeignKey(entity = Catalog.class, parentColumns = "catalogId", childColumns = "catalogId",
                        onDelete = ForeignKey.RESTRICT),
                @ForeignKey(entity = Article.class, parentColumns = "id", childColumns = "id",
                        onDelete = ForeignKey.RESTRICT)},
        indices = {@Index("catalogId"), @Index("id")})
public class CatalogArticleCrossRef {

    private int catalogId;

    /** The article's id. */
    private int id;

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
