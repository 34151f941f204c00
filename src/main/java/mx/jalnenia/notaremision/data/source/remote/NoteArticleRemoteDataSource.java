/*
 * Remote-side implementation of the note-article data source contract. Its one dependency, the API
 * service, is passed in once by Dagger and kept in a field for the object's lifetime.
 */
package mx.jalnenia.notaremision.data.source.remote;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.NoteArticleDataSource;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;
import mx.jalnenia.notaremision.service.NoteApiService;

public class NoteArticleRemoteDataSource implements NoteArticleDataSource {
    private static final String TAG = "CustomerRemoteDataSource";
    private NoteApiService mApiService;

    /**
     * Dagger calls this constructor through NoteArticleRemoteDataSource_Factory, passing the
     * service that the factory's provider yields at build time.
     */
    @Inject
    public NoteArticleRemoteDataSource(NoteApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Flowable<List<NoteArticle>> getNoteArticle() {
        Log.w(TAG, "Not implmented yet");
        return null;
    }

    @Override
    public Completable updateNoteArticle(NoteArticle noteArticle) {
        Log.w(TAG, "Not implmented yet");
        return null;
    }

    @Override
    public Single<NoteArticle> getNoteArticle(Integer noteArticleId) {
        Log.w(TAG, "Not implmented yet");
        return null;
    }

    @Override
    public Single<List<Long>> saveNoteArticles(List<NoteArticle> noteArticles) {
        Log.w(TAG, "Not implmented yet");
        return null;
    }

    @Override
    public Single<Long> saveNoteArticle(NoteArticle noteArticle) {
        Log.w(TAG, "Not implmented yet");
        return null;
    }

    @Override
    public Single<Integer> deleteAllNoteArticles() {
        Log.w(TAG, "Not implmented yet");
        return null;
    }

    @Override
    public Single<List<NoteArticle>> getNoteArticlesByFk(Integer noteId) {
        Log.w(TAG, "Not implmented yet");
        return null;
    }

    @Override
    public Completable deleteNoteArticle(NoteArticle noteArticle) {
        Log.w(TAG, "Not implmented yet");
        return null;
    }

    @Override
    public Completable deleteByForeignKey(Integer noteId) {
        Log.w(TAG, "Not implmented yet");
        return null;
    }
}
