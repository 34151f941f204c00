/*
 * Catalog data source for a remote backend that declares no constructor and no fields but TAG, so
 * it can be created with new and needs no dependencies. Each of its seven CatalogDataSource
 * methods logs a warning under TAG and returns null instead of a Flowable, Single or Completable.
 * Callers must therefore null-check a result before chaining or subscribing, and no catalog or
 * cross reference is read, saved, updated or deleted through this class.
 */
package mx.jalnenia.notaremision.data.source.remote;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import mx.jalnenia.notaremision.data.source.CatalogDataSource;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogArticleCrossRef;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;

public class CatalogRemoteDataSource implements CatalogDataSource {

    private static final String TAG = "CatalogRemoteDataSource";

    @Override
    public Flowable<List<CatalogWithArticles>> getCatalogWithArticles(int catalogId) {
        Log.w(TAG, "Not implemented");
        return null;
    }

    @Override
    public Flowable<List<Catalog>> getCatalogs() {
        Log.w(TAG, "Not implemented");
        return null;
    }

    /**
     * Takes the cross references as varargs, so callers may pass any number of them, including
     * none, or an array.
     */
    @Override
    public Completable saveCatalogArticle(CatalogArticleCrossRef... catalogArticleCrossRefs) {
        Log.w(TAG, "Not implemented");
        return null;
    }

    @Override
    public Single<Long> save(Catalog catalog) {
        Log.w(TAG, "Not implemented");
        return null;
    }

    @Override
    public Completable updateCatalog(Catalog catalog) {
        Log.w(TAG, "Not implemented");
        return null;
    }

    @Override
    public Completable deleteCatalogWithArticles(long catalogId) {
        Log.w(TAG, "Not implemented");
        return null;
    }

    @Override
    public Completable deleteCatalog(Catalog catalog) {
        Log.w(TAG, "Not implemented");
        return null;
    }
}
