/*
 * Declares the Room database type that hands out one DAO for each group of stored records; every
 * getter is abstract, so a concrete subclass supplies the DAO instances.
 */
package mx.jalnenia.notaremision.persistence.config;

import androidx.room.RoomDatabase;

import mx.jalnenia.notaremision.persistence.ArticleDAO;
import mx.jalnenia.notaremision.persistence.CatalogDAO;
import mx.jalnenia.notaremision.persistence.CompanyDAO;
import mx.jalnenia.notaremision.persistence.CustomerDAO;
import mx.jalnenia.notaremision.persistence.NoteArticleDAO;
import mx.jalnenia.notaremision.persistence.NoteDAO;

public abstract class NoteDatabase extends RoomDatabase {
    /**
     * Package-private, so only code in this config package can read this number.
     */
    static final int VERSION = 8;

    public abstract CompanyDAO getCompanyDAO();

    public abstract NoteDAO getNoteDAO();

    public abstract NoteArticleDAO getNoteArticleDAO();

    public abstract ArticleDAO getArticleDAO();

    public abstract CustomerDAO getCustomerDAO();

    public abstract CatalogDAO getCatalogDAO();
}
