/*
 * Room entity for one catalog's settings: a name, an optional cover image as raw bytes, a page
 * count, font and colour choices, and a flag for whether the cover is used. Room writes and reads
 * it through the getters and setters. The two @Ignore fields hold screen state only, so they stay
 * out of the table, equals and hashCode. Equality and hashing compare the cover by content, so two
 * instances read separately from the same row match.
 */
package mx.jalnenia.notaremision.persistence.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Arrays;
import java.util.Objects;

/**
 * A catalog of articles (table Catalog): its name, cover, font and colours. Its pages are the
 * articles linked through CatalogArticleCrossRef.
 */
@Entity
public class Catalog {

    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next rowid, so a new catalog
     * keeps 0 until it is saved.
     */
    @PrimaryKey(autoGenerate = true)
    private int catalogId;

    private String name;

    /**
     * Cover bytes may be null; Arrays.equals treats two nulls as equal, and Arrays.hashCode gives
     * null the hash 0.
     */
    private byte[] portada;

    /**
     * Stored as given; nothing here counts the linked articles to set it.
     */
    @ColumnInfo(name = "number_pages")
    private int numberPages;

    @ColumnInfo(name = "font_type")
    private String fontType;

    /** NOT NULL in the table (MIGRATION_4_5), though boxed. */
    @NonNull
    @ColumnInfo(name = "font_type_index")
    private Integer fontTypeIndex;

    /** Hex colour without '#'. */
    @ColumnInfo(name = "font_color")
    private String fontColor;

    /** Hex colour without '#'. */
    @ColumnInfo(name = "background_color")
    private String backgroundColor;

    /**
     * fontIndex and backgroundIndex are plain ints stored next to the colour strings. This class
     * does not tie each index to its string, so callers must set both.
     */
    @ColumnInfo(name = "font_index")
    private int fontIndex;

    @ColumnInfo(name = "background_index")
    private int backgroundIndex;

    @ColumnInfo(name = "use_cover")
    private boolean useCover;

    /**
     * Not a column, so it reads back as 0 after every load, as selected reads back as false.
     */
    @Ignore
    private int position;

    @Ignore
    private boolean selected;

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getPortada() {
        return portada;
    }

    public void setPortada(byte[] portada) {
        this.portada = portada;
    }

    public int getNumberPages() {
        return numberPages;
    }

    public void setNumberPages(int numberPages) {
        this.numberPages = numberPages;
    }

    public String getFontType() {
        return fontType;
    }

    public void setFontType(String fontType) {
        this.fontType = fontType;
    }

    @NonNull
    public Integer getFontTypeIndex() {
        return fontTypeIndex;
    }

    public void setFontTypeIndex(@NonNull Integer fontTypeIndex) {
        this.fontTypeIndex = fontTypeIndex;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getFontIndex() {
        return fontIndex;
    }

    public void setFontIndex(int fontIndex) {
        this.fontIndex = fontIndex;
    }

    public int getBackgroundIndex() {
        return backgroundIndex;
    }

    public void setBackgroundIndex(int backgroundIndex) {
        this.backgroundIndex = backgroundIndex;
    }

    public boolean isUseCover() {
        return useCover;
    }

    public void setUseCover(boolean useCover) {
        this.useCover = useCover;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Equal when every column is equal; the adapter row does not count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Catalog catalog = (Catalog) o;
        // getClass rather than instanceof, so a subclass never equals a Catalog. The id is
        // compared too, so an unsaved copy with id 0 never equals its stored row.
        return catalogId == catalog.catalogId &&
                numberPages == catalog.numberPages &&
                fontIndex == catalog.fontIndex &&
                backgroundIndex == catalog.backgroundIndex &&
                useCover == catalog.useCover &&
                Objects.equals(name, catalog.name) &&
                Arrays.equals(portada, catalog.portada) &&
                Objects.equals(fontType, catalog.fontType) &&
                Objects.equals(fontTypeIndex, catalog.fontTypeIndex) &&
                Objects.equals(fontColor, catalog.fontColor) &&
                Objects.equals(backgroundColor, catalog.backgroundColor);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(catalogId, name, numberPages, fontType, fontTypeIndex, fontColor,
                backgroundColor, fontIndex, backgroundIndex, useCover);
        // Objects.hash would hash the array by identity, so the cover's content hash is folded in
        // here. This keeps equal catalogs at equal hashes.
        result = 31 * result + Arrays.hashCode(portada);
        return result;
    }
}
