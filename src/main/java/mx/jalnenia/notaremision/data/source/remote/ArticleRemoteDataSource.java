/*
 * Article data source for a remote backend that Dagger builds through its @Inject constructor,
 * handing it a CompanyApiService, which it keeps in a field. Every ArticleDataSource method
 * returns null instead of a Flowable, Single or Completable, so callers cannot chain or subscribe
 * to results from this class without a null check. generate also writes a debug line under TAG
 * before returning.
 */
package mx.jalnenia.notaremision.data.source.remote;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.ArticleDataSource;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.service.CompanyApiService;

public class ArticleRemoteDataSource implements ArticleDataSource {

    private static final String TAG = "ArticleRemoteDataSource";

    private CompanyApiService mApiService;

    /**
     * Dagger calls this constructor, either through the generated factory's provider or directly
     * through newArticleRemoteDataSource.
     */
    @Inject
    public ArticleRemoteDataSource(CompanyApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Flowable<List<Article>> getArticles() {
        return null;
    }

    @Override
    public Single<Integer> deleteAllArticles() {
        return null;
    }

    @Override
    public Completable deleteArticle(Article article) {
        return null;
    }

    @Override
    public Single<Article> getArticle(Integer articleId) {
        return null;
    }

    @Override
    public Single<Boolean> generate(List<Article> elements, File dest) {
        Log.d(TAG, "Not implemented");
        return null;
    }

    @Override
    public Single<Long> saveArticle(Article article) {
        return null;
    }

    @Override
    public Single<List<Long>> saveArticles(List<Article> articles) {
        return null;
    }

    @Override
    public Completable updateArticle(Article article) {
        return null;
    }
}
