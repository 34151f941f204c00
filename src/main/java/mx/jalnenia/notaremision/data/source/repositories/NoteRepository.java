/*
 * Serves notes through the NoteDataSource interface by holding a remote and a local source and
 * choosing one per call. Listing, saving, deleting, local document generation, the three
 * statistics queries and report generation go to the local source. The overload of generate that
 * takes a multipart file and a NoteWrapper goes to the remote source and yields a Retrofit
 * response. Reactive results are passed back unchanged, while the statistics methods return plain
 * lists.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.Informe;
import mx.jalnenia.notaremision.bean.NoteWrapper;
import mx.jalnenia.notaremision.data.scopes.Local;
import mx.jalnenia.notaremision.data.scopes.Remote;
import mx.jalnenia.notaremision.data.source.NoteDataSource;
import mx.jalnenia.notaremision.persistence.model.Note;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class NoteRepository implements NoteDataSource {

    private final static String TAG = "NoteRepository";
    private final NoteDataSource mNoteRemoteDataSource;
    private final NoteDataSource mNoteLocalDataSource;

    /**
     * The qualifiers let the injector supply a different NoteDataSource to each of these two
     * parameters of the same type.
     */
    @Inject
    public NoteRepository(@Remote NoteDataSource noteRemoteDataSource,
            @Local NoteDataSource noteLocalDataSource) {
        mNoteRemoteDataSource = noteRemoteDataSource;
        mNoteLocalDataSource = noteLocalDataSource;
    }

    @Override
    public Single<List<Long>> saveNotes(List<Note> notes) {
        return null;
    }

    @Override
    public Flowable<List<Note>> getNote() {
        return mNoteLocalDataSource.getNote();
    }

    @Override
    public Single<Note> getNote(Integer id) {
        return null;
    }

    @Override
    public Single<Long> saveNote(Note note) {
        return mNoteLocalDataSource.saveNote(note);
    }

    @Override
    public Completable updateNote(Note note) {
        return null;
    }

    @Override
    public Completable deleteNote(Note n) {
        return mNoteLocalDataSource.deleteNote(n);
    }

    @Override
    public Observable<Response<ResponseBody>> generate(MultipartBody.Part file, NoteWrapper noteWrapper) {
        // This overload goes to the remote source, and the Observable emits the raw Retrofit
        // response, so the caller must check the HTTP status and close the OkHttp ResponseBody it
        // gets.
        return mNoteRemoteDataSource.generate(file, noteWrapper);
    }

    @Override
    public Single<Boolean> generate(byte[] logo, File dest, NoteWrapper noteWrapper) {
        // The same operation done locally: the logo bytes, destination file and note wrapper go to
        // the local source, and the Boolean is that source's result.
        return mNoteLocalDataSource.generate(logo, dest, noteWrapper);
    }

    @Override
    public List<Informe> statByYear() {
        // Returns a plain List rather than a reactive type, so any work the local source does runs
        // on the calling thread before the call returns; the same holds for statByMonthYear and
        // statByDay.
        return mNoteLocalDataSource.statByYear();
    }

    @Override
    public List<Informe> statByMonthYear() {
        return mNoteLocalDataSource.statByMonthYear();
    }

    @Override
    public List<Informe> statByDay() {
        return mNoteLocalDataSource.statByDay();
    }

    @Override
    public Single<Boolean> generateReport(List<Note> notes, File dest) {
        // The given notes and the destination file go to the local source in one call, and the
        // Boolean it emits is passed back unchanged.
        return mNoteLocalDataSource.generateReport(notes, dest);
    }

    @Override
    public Single<Integer> deleteAllNotes() {
        return null;
    }
}
