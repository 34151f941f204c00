package mx.jalnenia.notaremision.persistence;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Writes shared by every DAO. Each runs, in its own transaction, only when subscribed.
 */
public interface BaseDao<T> {

    /**
     * Emits the new row id; an id of 0 gets the next free one.
     */
    @Insert
    Single<Long> insert(T t);

    @Update
    Completable update(T t);

    @Delete
    Completable delete(T t);
}
