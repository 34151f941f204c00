/*
 * Serves article data from the local database by handing reads, inserts, updates and deletes to
 * the injected ArticleDAO and returning the DAO's reactive type unchanged. It also wraps the A4
 * article report in a Single, so the report is built only when a caller subscribes.
 */
package mx.jalnenia.notaremision.data.source.local;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.ArticleDataSource;
import mx.jalnenia.notaremision.persistence.ArticleDAO;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.report.ArticlesA4;
import mx.jalnenia.notaremision.report.ReportNote;

/**
 * All data handled in the Local Data Source
 */
public class ArticleLocalDataSource implements ArticleDataSource {

    private static final String TAG = ArticleLocalDataSource.class.getSimpleName();
    /**
     * Set once by the injected constructor; every database call below goes through it.
     */
    private ArticleDAO mArticleDAO;

    @Inject
    public ArticleLocalDataSource(ArticleDAO articleDAO) {

        this.mArticleDAO = articleDAO;
    }

    @Override
    public Flowable<List<Article>> getArticles() {

        // The Flowable comes straight from the DAO, so subscribers get the article list as the DAO
        // emits it, with no caching here.
        return mArticleDAO.findAll();

    }

    @Override
    public Completable updateArticle(Article article) {
        Log.d(TAG, "Realizando update ");
        // The log line runs when this method is called, which can be before the DAO actually
        // writes anything.
        return mArticleDAO.update(article);
    }

    @Override
    public Single<Article> getArticle(Integer articleId) {
        return mArticleDAO.findById(articleId);
    }

    @Override
    public Single<Long> saveArticle(Article article) {

        // Resolves to the Long produced by the DAO insert, passed through unchanged.
        return mArticleDAO.insert(article);
    }

    @Override
    public Single<List<Long>> saveArticles (List<Article> articles) {return null; }

    @Override
    public Completable deleteArticle(Article article) {

        return mArticleDAO.delete(article);
    }

    @Override
    public Single<Boolean> generate(List<Article> articles,File dest) {
        // Created once per generate call and shared by every subscription to the returned Single.
        final ReportNote reportArticle = new ArticlesA4();

        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // build runs on the subscribing thread each time the Single is subscribed, and its
                // boolean becomes the success value. Single.create routes any exception thrown
                // here to the subscriber as an error.
                emitter.onSuccess(reportArticle.build(dest,articles));
            }
        });
    }

    @Override
    public Single<Integer> deleteAllArticles() {

        return null;
    }


}
