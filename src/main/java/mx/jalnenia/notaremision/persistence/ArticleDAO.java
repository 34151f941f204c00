package mx.jalnenia.notaremision.persistence;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import mx.jalnenia.notaremision.persistence.model.Article;

/**
 * Articles: the base writes, a live listing and lookup by id.
 */
@Dao
public interface ArticleDAO extends BaseDao<Article> {

    @Query("SELECT * FROM Article")
    Flowable<List<Article>> findAll();

    @Query("SELECT * FROM Article WHERE id=:id")
    Single<Article> findById(Integer id);
}
