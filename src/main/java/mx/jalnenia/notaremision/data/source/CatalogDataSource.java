package mx.jalnenia.notaremision.data.source;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogArticleCrossRef;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;

/**
 * Contract for catalogs and their article links. The catalog list and catalog-with-articles
 * lookups by id are Flowables, save returns a Long, and updating, deleting and linking are
 * Completables. Links are CatalogArticleCrossRef rows passed as varargs, so one call can add
 * several.
 */
public interface CatalogDataSource {

    Flowable<List<CatalogWithArticles>> getCatalogWithArticles(int id);

    Flowable<List<Catalog>> getCatalogs();

    Single<Long> save(Catalog catalog);

    Completable deleteCatalogWithArticles(long catalogId);

    Completable saveCatalogArticle(CatalogArticleCrossRef... catalogArticleCrossRef);

    Completable updateCatalog(Catalog catalog);

    Completable deleteCatalog(Catalog catalog);
}
