package mx.jalnenia.notaremision.data.source;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import mx.jalnenia.notaremision.bean.Informe;
import mx.jalnenia.notaremision.bean.NoteWrapper;
import mx.jalnenia.notaremision.persistence.model.Note;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Part;

/**
 * Contract for notes: Rx-typed CRUD, two generate overloads and a report file. The statistics
 * return plain List<Informe> by year, day and month-year rather than an Rx type, so they deliver
 * on the calling thread.
 */
public interface NoteDataSource {

    Flowable<List<Note>> getNote();

    Single<Note> getNote(Integer id);

    Single<Long> saveNote(Note note);

    Single<List<Long>> saveNotes(List<Note> notes);

    Completable updateNote(Note note);

    Completable deleteNote(Note note);

    Single<Integer> deleteAllNotes();

    /**
     * Local overload that takes logo bytes and a target File. The other overload returns an HTTP
     * response stream instead.
     */
    Single<Boolean> generate(byte[] logo, File dest, NoteWrapper noteWrapper);

    Observable<Response<ResponseBody>> generate(MultipartBody.Part body, @Part("noteWrapper") NoteWrapper noteWrapper);

    List<Informe> statByYear();

    List<Informe> statByDay();

    Single<Boolean> generateReport(List<Note> noteList, File file);

    List<Informe> statByMonthYear();
}
