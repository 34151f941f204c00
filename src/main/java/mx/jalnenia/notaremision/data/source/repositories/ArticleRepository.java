/*
 * Article repository that holds a remote and a local article source side by side. Reads, the
 * single save, update, delete and report generation forward straight to the local source. The
 * Flowable, Single or Completable it returns goes back untouched, so threading and error delivery
 * come from that source and the subscriber.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.scopes.Local;
import mx.jalnenia.notaremision.data.scopes.Remote;
import mx.jalnenia.notaremision.data.source.ArticleDataSource;
import mx.jalnenia.notaremision.persistence.model.Article;

public class ArticleRepository implements ArticleDataSource {
    private static final String TAG = "ArticleRepository";

    private final ArticleDataSource mArticleRemoteDataSource;
    private final ArticleDataSource mArticleLocalDataSource;

    @Inject
    public ArticleRepository(@Remote ArticleDataSource articleRemoteDataSource,
                             @Local ArticleDataSource articleLocalDataSource) {
        mArticleRemoteDataSource = articleRemoteDataSource;
        mArticleLocalDataSource = articleLocalDataSource;
    }

    @Override
    public Flowable<List<Article>> getArticles() {
        // The Flowable comes from the local source, so updates made through updateArticle or
        // saveArticle reach subscribers only as far as that source re-emits them.
        return mArticleLocalDataSource.getArticles();
    }

    @Override
    public Completable updateArticle(Article article) {
        return mArticleLocalDataSource.updateArticle(article);
    }

    @Override
    public Single<Article> getArticle(Integer articleId) {
        return mArticleLocalDataSource.getArticle(articleId);
    }

    @Override
    public Single<List<Long>> saveArticles(List<Article> articles) {
        Log.d(TAG, "Not implemented yet saveArticles");
        return null;
    }

    @Override
    public Single<Long> saveArticle(Article article) {
        return mArticleLocalDataSource.saveArticle(article);
    }

    @Override
    public Single<Integer> deleteAllArticles() {
        Log.d(TAG, "Not implemented  yet deleteAllArticles");
        return null;
    }

    @Override
    public Completable deleteArticle(Article article) {
        return mArticleLocalDataSource.deleteArticle(article);
    }

    /**
     * Hands the list and destination file to the local source. The Boolean result and any error
     * are whatever that source emits.
     */
    @Override
    public Single<Boolean> generate(List<Article> articles, File dest) {
        return mArticleLocalDataSource.generate(articles, dest);
    }
}
