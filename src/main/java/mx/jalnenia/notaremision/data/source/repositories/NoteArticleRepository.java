/*
 * Serves the article lines of a note through the NoteArticleDataSource interface and keeps both a
 * remote and a local source. Batch save, single delete, lookup by note id and delete by note id
 * are passed to the local source. Their Single or Completable results come back unchanged, so a
 * caller subscribes to them and gets the local source's values and errors.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.scopes.Local;
import mx.jalnenia.notaremision.data.scopes.Remote;
import mx.jalnenia.notaremision.data.source.NoteArticleDataSource;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;

public class NoteArticleRepository implements NoteArticleDataSource {

    private static final String TAG = "NoteArticleRepository";
    private final NoteArticleDataSource mNoteArticleRemoteDataSource;
    private final NoteArticleDataSource mNoteArticleLocalDataSource;

    /**
     * The Remote and Local qualifiers tell the injector which NoteArticleDataSource binding goes
     * to each of these two same-typed parameters.
     */
    @Inject
    public NoteArticleRepository(@Remote NoteArticleDataSource noteArticleRemoteDataSource,
            @Local NoteArticleDataSource noteArticleLocalDataSource) {
        mNoteArticleRemoteDataSource = noteArticleRemoteDataSource;
        mNoteArticleLocalDataSource = noteArticleLocalDataSource;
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
    public Completable deleteNoteArticle(NoteArticle noteArticle) {
        // Completes or fails exactly as the local source's Completable does.
        return mNoteArticleLocalDataSource.deleteNoteArticle(noteArticle);
    }

    @Override
    public Single<List<Long>> saveNoteArticles(List<NoteArticle> noteArticles) {
        // The whole batch goes to the local source in one call, and the List<Long> emitted is that
        // source's result for the batch.
        return mNoteArticleLocalDataSource.saveNoteArticles(noteArticles);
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
    public Single<Integer> deleteAllNoteArticles() {
        return null;
    }

    @Override
    public Single<List<NoteArticle>> getNoteArticlesByFk(Integer noteId) {
        // noteId is the key of the owning note, so this yields the articles the local source has
        // stored under that note rather than a single article.
        return mNoteArticleLocalDataSource.getNoteArticlesByFk(noteId);
    }

    @Override
    public Completable deleteByForeignKey(Integer noteId) {
        // Deletes the articles under one note by that note's id, which lets a caller clear a
        // note's lines without loading them first.
        return mNoteArticleLocalDataSource.deleteByForeignKey(noteId);
    }
}
