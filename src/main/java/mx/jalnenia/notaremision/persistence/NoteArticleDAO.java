package mx.jalnenia.notaremision.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import mx.jalnenia.notaremision.persistence.model.NoteArticle;

/**
 * The lines of the notes, read and deleted by their note's id (nota_id).
 */
@Dao
public interface NoteArticleDAO extends BaseDao<NoteArticle> {

    /**
     * All lines in one transaction; emits their new ids in list order.
     */
    @Insert
    Single<List<Long>> saveNoteArticles(List<NoteArticle> noteArticles);

    @Query("SELECT * FROM NoteArticle WHERE nota_id=:id")
    Single<List<NoteArticle>> findByFk(Integer id);

    @Query("DELETE FROM NoteArticle WHERE nota_id=:noteId")
    Completable deleteByFk(Integer noteId);
}
