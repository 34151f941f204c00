/*
 * Gives local access to catalogs and their catalog-article links by passing each call to the
 * injected CatalogDAO and returning its Flowable, Single or Completable unchanged.
 */
package mx.jalnenia.notaremision.data.source.local;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.CatalogDataSource;
import mx.jalnenia.notaremision.persistence.CatalogDAO;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogArticleCrossRef;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;

public class CatalogLocalDataSource implements CatalogDataSource {

    private static final String TAG = CatalogLocalDataSource.class.getSimpleName();
    /**
     * Set once by the constructor and used by every method below.
     */
    private CatalogDAO mCatalogDAO;

    @Inject
    public CatalogLocalDataSource(CatalogDAO catalogDAO) {

        this.mCatalogDAO = catalogDAO;
    }

    @Override
    public Flowable<List<Catalog>> getCatalogs() {

        // The Flowable keeps following the DAO query, so subscribers see the catalog list as the
        // DAO emits it.
        return mCatalogDAO.findAll();

    }

    @Override
    public Single<Long> save(Catalog catalog) {
        // Resolves to the Long produced by the DAO insert.
        return mCatalogDAO.insert(catalog);
    }

    @Override
    public Completable saveCatalogArticle(CatalogArticleCrossRef... catalogArticleCrossRefs) {
        // The varargs array is passed on as is, so one call can store several links, and a call
        // with no arguments passes an empty array.
        return mCatalogDAO.insertCatalogArticleJoins(catalogArticleCrossRefs);
    }

    @Override
    public Flowable<List<CatalogWithArticles>> getCatalogWithArticles(int catalogId) {
        // Follows the DAO query for the given catalog id for as long as it is subscribed.
        return mCatalogDAO.findCatalogWithArticles(catalogId);
    }

    @Override
    public Completable updateCatalog(Catalog catalog) {
        return mCatalogDAO.update(catalog);
    }

    @Override
    public Completable deleteCatalog(Catalog catalog) {
        return mCatalogDAO.delete(catalog);
    }

    @Override
    public Completable deleteCatalogWithArticles(long catalogId) {
        // Calls only the DAO's join deletion for this id; removing the catalog row itself is a
        // separate deleteCatalog call.
        return mCatalogDAO.deleteCatalogArticleJoins(catalogId);
    }
}
