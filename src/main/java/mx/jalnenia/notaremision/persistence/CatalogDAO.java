/*
 * Declares the catalog queries: a live list of catalogs, one catalog with its articles, and the
 * link rows that tie catalogs to articles.
 */
package mx.jalnenia.notaremision.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogArticleCrossRef;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;

/**
 * Catalogs and their links to articles (implemented by CatalogDAO_Impl).
 */
@Dao
public interface CatalogDAO extends BaseDao<Catalog> {

    @Insert
    Completable insertCatalogArticleJoins(CatalogArticleCrossRef... catalogArticleCrossRefs);

    /**
     * Removes every link of one catalog at once; the articles themselves stay.
     */
    @Query("DELETE FROM CatalogArticleCrossRef WHERE catalogId=:catalogId")
    Completable deleteCatalogArticleJoins(long catalogId);

    /**
     * Emits the list again whenever the Catalog table changes.
     */
    @Query("SELECT * FROM Catalog")
    Flowable<List<Catalog>> findAll();

    @Query("SELECT * FROM Catalog WHERE catalogId=:catalogId")
    Flowable<List<CatalogWithArticles>> findCatalogWithArticles(int catalogId);
}
