/*
 * Keeps notes through the injected NoteDAO and builds files from them. For a single note, generate
 * wraps buildNote in a Single: buildNote reads note settings saved as JSON in SharedPreferences,
 * or makes a default, attaches them to the NoteWrapper and renders it with NoteA4 using the three
 * font byte arrays from the constructor. generateReport writes a note list with NotesXls in the
 * same deferred way. The three stat methods query the DAO directly on the calling thread and
 * return plain lists.
 */
package mx.jalnenia.notaremision.data.source.local;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.Informe;
import mx.jalnenia.notaremision.bean.NoteWrapper;
import mx.jalnenia.notaremision.bean.SettingsNote;
import mx.jalnenia.notaremision.data.scopes.BoldFont;
import mx.jalnenia.notaremision.data.scopes.ObliqueFont;
import mx.jalnenia.notaremision.data.scopes.RegularFont;
import mx.jalnenia.notaremision.data.source.NoteDataSource;
import mx.jalnenia.notaremision.persistence.NoteDAO;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.report.NoteA4;
import mx.jalnenia.notaremision.report.NotesXls;
import mx.jalnenia.notaremision.report.ReportNote;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class NoteLocalDataSource implements NoteDataSource {

    private static final String TAG = "NoteLocalDataSource";

    private NoteDAO mNoteDAO;
    private SharedPreferences mSharedPreferences;
    private Gson mGson;
    /**
     * Font data for NoteA4; the constructor keeps the references it receives, and every buildNote
     * passes these same three arrays.
     */
    private byte[] mRegular;
    private byte[] mBold;
    private byte[] mOblique;

    /**
     * The qualifiers select three distinct byte[] bindings; the regular, bold, oblique order
     * matches the NoteA4 constructor call in buildNote.
     */
    @Inject
    public NoteLocalDataSource(NoteDAO noteDAO,
                               Gson gson,
                               SharedPreferences sharedPreferences,
                               @RegularFont byte[] regular,
                               @BoldFont byte[] bold,
                               @ObliqueFont byte[] oblique) {
        mNoteDAO = noteDAO;
        mSharedPreferences = sharedPreferences;
        mGson = gson;
        mRegular = regular;
        mBold = bold;
        mOblique = oblique;
    }

    @Override
    public Flowable<List<Note>> getNote() {
        return mNoteDAO.findAll();
    }

    @Override
    public Single<Note> getNote(Integer id) {
        return null;
    }

    @Override
    public Single<Long> saveNote(Note note) {
        return mNoteDAO.insert(note);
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
    public Completable deleteNote(Note note) {
        // note.toString() throws NullPointerException for a null note, so the delete is never
        // reached in that case.
        Log.d(TAG, "deleteNote note:" + note.toString());
        return mNoteDAO.delete(note);
    }

    @Override
    public Single<Boolean> generate(final byte[] logo, final File dest, final NoteWrapper noteWrapper) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // buildNote runs only on subscription; its boolean is emitted as the success
                // value, and anything it throws, such as a JSON parse failure, reaches onError.
                emitter.onSuccess(buildNote(logo, dest, noteWrapper));
            }
        });
    }

    private boolean buildNote(byte[] logo, File dest, NoteWrapper noteWrapper) {
        // A new NoteA4 on every build, so no renderer state carries over from one note to the
        // next.
        ReportNote n = new NoteA4(mRegular, mBold, mOblique);
        SettingsNote settingsNote;
        // Saved settings take precedence; otherwise fall back to the default label
        if (mSharedPreferences.contains("SETTINGS_NOTE")){
            String json = mSharedPreferences.getString("SETTINGS_NOTE", "");
            // Gson fills a SettingsNote from the stored JSON; fields missing from that JSON are
            // not set by it.
            settingsNote = mGson.fromJson(json, SettingsNote.class);
        }
        else {
            settingsNote = new SettingsNote();
            // The default sets only the sale-note label; every other setting stays as a new
            // SettingsNote leaves it.
            settingsNote.labelNotaVenta = "NOTA DE VENTA";
        }
        // The caller's wrapper is changed in place and keeps these settings after the call
        // returns.
        noteWrapper.setSettingsNote(settingsNote);
        return n.build(logo, dest, noteWrapper);
    }

    @Override
    public Observable<Response<ResponseBody>> generate(MultipartBody.Part logo, NoteWrapper noteWrapper) {
        return null;
    }

    @Override
    public Single<Boolean> generateReport(final List<Note> noteList, final File dest) {
        final NotesXls notesXls = new NotesXls();
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // catalog writes the list to dest only when subscribed, and its boolean becomes
                // the success value.
                emitter.onSuccess(notesXls.catalog(noteList, dest));
            }
        });
    }

    @Override
    public List<Informe> statByYear() {
        // No reactive wrapper: the DAO query runs on whichever thread calls this method, and its
        // result is returned as is.
        return mNoteDAO.graphByYear();
    }

    @Override
    public List<Informe> statByMonthYear() {
        return mNoteDAO.graphByMonthYear();
    }

    @Override
    public List<Informe> statByDay() {
        // Backed by the DAO's last-90-days query, not by a single calendar day.
        return mNoteDAO.graphByLast90Day();
    }

    @Override
    public Single<Integer> deleteAllNotes() {
        return null;
    }

}
