/*
 * Remote note data source backed by the injected API service. Its multipart generate overload
 * passes the logo part and note wrapper to the service's buidNote call. It returns that Observable
 * unchanged, with no scheduler, mapping or error handling added here. Because Retrofit hands back
 * the whole Response, subscribers receive the status code and raw body and must check success
 * themselves.
 */
package mx.jalnenia.notaremision.data.source.remote;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.Informe;
import mx.jalnenia.notaremision.bean.NoteWrapper;
import mx.jalnenia.notaremision.data.source.NoteDataSource;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.service.NoteApiService;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * NoteDataSource implementation built on NoteApiService.
 */
public class NoteRemoteDataSource implements NoteDataSource {
    private static final String TAG = "NoteRemoteDataSource";

    /**
     * Set once by the constructor and used by the multipart generate overload.
     */
    private NoteApiService mNoteApiService;

    /**
     * Dagger fills this through NoteRemoteDataSource_Factory with the service its provider
     * supplies.
     */
    @Inject
    public NoteRemoteDataSource(NoteApiService noteApiService) {
        mNoteApiService = noteApiService;
    }

    @Override
    public Flowable<List<Note>> getNote() {
        return null;
    }

    @Override
    public Single<Note> getNote(Integer noteId) {
        return null;
    }

    @Override
    public Single<Long> saveNote(Note note) {
        return null;
    }

    @Override
    public Single<List<Long>> saveNotes(List<Note> notes) {
        return null;
    }

    @Override
    public Completable updateNote(Note note) {
        return null;
    }

    @Override
    public Single<Integer> deleteAllNotes() {
        return null;
    }

    @Override
    public Completable deleteNote(Note note) {
        return null;
    }

    /**
     * Nothing is sent until the returned Observable is subscribed. Each subscription issues its
     * own request, with the logo part and wrapper as given by the caller.
     */
    @Override
    public Observable<Response<ResponseBody>> generate(MultipartBody.Part logoPart, NoteWrapper noteWrapper) {
        // A non-2xx reply still arrives as a Response item whose body is unread. Only transport
        // failures reach onError.
        return mNoteApiService.buidNote(logoPart, noteWrapper);
    }

    @Override
    public Single<Boolean> generate(byte[] logo, File dest, NoteWrapper noteWrapper) {
        Log.d(TAG, "Not implemented yet");
        return null;
    }

    @Override
    public List<Informe> statByYear() {
        Log.d(TAG, "Not implemented yet");
        return null;
    }

    @Override
    public List<Informe> statByMonthYear() {
        Log.d(TAG, "Not implemented yet");
        return null;
    }

    @Override
    public List<Informe> statByDay() {
        Log.d(TAG, "Not implemented yet");
        return null;
    }

    @Override
    public Single<Boolean> generateReport(List<Note> notes, File dest) {
        Log.d(TAG, "Not implemented yet");
        return null;
    }
}
