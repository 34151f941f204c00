/*
 * Gives note articles their storage operations by passing them to the injected NoteArticleDAO.
 * Articles are saved as a batch, fetched by a foreign-key id, and deleted either one at a time or
 * by that same kind of key. Each of these calls returns the DAO's reactive type as is.
 */
package mx.jalnenia.notaremision.data.source.local;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.NoteArticleDataSource;
import mx.jalnenia.notaremision.persistence.NoteArticleDAO;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;

/**
 * Clase concreta para la implementación de de almacenamiento centrada en datos de conexión con el
 * origen de los Datos
 */

public class NoteArticleLocalDataSource implements NoteArticleDataSource {

    private static final String TAG = "NoteArticleLocalDataSource";

    private NoteArticleDAO mNoteArticleDAO;

    @Inject
    public NoteArticleLocalDataSource(NoteArticleDAO noteArticleDAO) {
        mNoteArticleDAO = noteArticleDAO;
    }

    @Override
    public Flowable<List<NoteArticle>> getNoteArticle() {
        return null;
    }

    @Override
    public Single<NoteArticle> getNoteArticle(Integer id) {
        return null;
    }

    @Override
    public Single<Long> saveNoteArticle(NoteArticle noteArticle) {
        return null;
    }

    @Override
    public Completable updateNoteArticle(NoteArticle noteArticle) {
        return null;
    }

    @Override
    public Single<List<Long>> saveNoteArticles(List<NoteArticle> noteArticles) {
        // The whole list goes to the DAO in one call, and the Single carries whatever list of
        // values the DAO returns for it.
        return mNoteArticleDAO.saveNoteArticles(noteArticles);
    }

    @Override
    public Single<List<NoteArticle>> getNoteArticlesByFk(Integer id) {
        return mNoteArticleDAO.findByFk(id);
    }

    @Override
    public Completable deleteNoteArticle(NoteArticle noteArticle) {
        // String concatenation calls the article's toString; a null article is logged as null here
        // rather than failing.
        Log.d(TAG, "Delete note article" + noteArticle);
        return mNoteArticleDAO.delete(noteArticle);
    }

    @Override
    public Completable deleteByForeignKey(Integer noteId) {
        // The noteId value is passed as is to deleteByFk, the delete counterpart of the findByFk
        // lookup used in getNoteArticlesByFk.
        return mNoteArticleDAO.deleteByFk(noteId);
    }

    @Override
    public Single<Integer> deleteAllNoteArticles() {
        return null;
    }

}
