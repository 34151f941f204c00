/*
 * Contract for article storage in RxJava types. The full list is a Flowable, which can emit more
 * than once. Lookups and saves return Singles, update and delete are Completables, and generate
 * writes the given articles to a destination file with a Boolean outcome.
 */
package mx.jalnenia.notaremision.data.source;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import mx.jalnenia.notaremision.persistence.model.Article;

public interface ArticleDataSource {

    Flowable<List<Article>> getArticles();

    Single<Article> getArticle(Integer id);

    Single<Long> saveArticle(Article article);

    Single<List<Long>> saveArticles(List<Article> articles);

    Completable updateArticle(Article article);

    Completable deleteArticle(Article article);

    Single<Integer> deleteAllArticles();

    Single<Boolean> generate(List<Article> articles, File dest);
}
