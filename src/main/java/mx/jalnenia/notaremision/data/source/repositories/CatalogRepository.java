/*
 * Catalog repository whose every operation forwards to the local catalog source and returns that
 * source's reactive type unchanged. It holds a remote source too, but no method here routes to it.
 * Catalog rows and their article links go through the same local source, so the cross-reference
 * calls and the catalog calls share one store.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.scopes.Local;
import mx.jalnenia.notaremision.data.scopes.Remote;
import mx.jalnenia.notaremision.data.source.CatalogDataSource;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogArticleCrossRef;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;

public class CatalogRepository implements CatalogDataSource {
    private static final String TAG = "CatalogRepository";

    private final CatalogDataSource mCatalogRemoteDataSource;
    private final CatalogDataSource mCatalogLocalDataSource;

    @Inject
    public CatalogRepository(@Remote CatalogDataSource catalogRemoteDataSource,
                             @Local CatalogDataSource catalogLocalDataSource) {
        mCatalogRemoteDataSource = catalogRemoteDataSource;
        mCatalogLocalDataSource = catalogLocalDataSource;
    }

    @Override
    public Flowable<List<Catalog>> getCatalogs() {
        return mCatalogLocalDataSource.getCatalogs();
    }

    @Override
    public Single<Long> save(Catalog catalog) {
        return mCatalogLocalDataSource.save(catalog);
    }

    @Override
    public Completable saveCatalogArticle(CatalogArticleCrossRef... catalogArticleCrossRef) {
        // The varargs array is passed on as a single array. A call with no arguments forwards an
        // empty array.
        return mCatalogLocalDataSource.saveCatalogArticle(catalogArticleCrossRef);
    }

    @Override
    public Flowable<List<CatalogWithArticles>> getCatalogWithArticles(int catalogId) {
        // The id here is an int, while deleteCatalogWithArticles takes a long. Callers converting
        // between the two should watch the width.
        return mCatalogLocalDataSource.getCatalogWithArticles(catalogId);
    }

    @Override
    public Completable updateCatalog(Catalog catalog) {
        return mCatalogLocalDataSource.updateCatalog(catalog);
    }

    @Override
    public Completable deleteCatalogWithArticles(long catalogId) {
        // Takes the catalog id as a long and removes the catalog along with its links through the
        // local source.
        return mCatalogLocalDataSource.deleteCatalogWithArticles(catalogId);
    }

    @Override
    public Completable deleteCatalog(Catalog catalog) {
        return mCatalogLocalDataSource.deleteCatalog(catalog);
    }
}
