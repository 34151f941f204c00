package mx.jalnenia.notaremision.ui.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * J33: after a backup, a note and its PDF are deleted and a preference changed; "Restaurar" makes
 * the restore worker download the Drive copy in 1 MB chunks and put the database, the preferences
 * and the notes folder back, which is what the app finds when it starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    @Rule
    public BackupScreen.LocalDrive drive = new BackupScreen.LocalDrive();

    @Before
    public void setUp() {
        AppScreens.firstRunDone();
        BackupScreen.onWifi();
    }

    @Test
    public void restorePutsDeletedNoteBack() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File prefs = new File(context.getFilesDir().getParentFile(), "shared_prefs/mx.jalnenia.notaremision.xml");
        context.getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE).edit()
                .putInt("initial_note", 1).commit();
        NoteDatabase db = BackupScreen.database();
        Note note = BackupScreen.savedNote(db);
        File pdf = BackupScreen.notePdf(note.getId());
        byte[] pdfBytes = Files.readAllBytes(pdf.toPath());

        ActivityController<MainActivity> controller = AppScreens.launch();
        MainActivity activity = controller.get();
        BackupScreen.open(activity);
        BackupScreen.signIn(controller);
        WorkInfo backup = BackupScreen.backUpWithNotes(activity);
        assertEquals(WorkInfo.State.SUCCEEDED, backup.getState());
        String onDrive = BackupScreen.backups(drive.url).get(0).getId();

        // After the backup: the note and its PDF are deleted, the starting number changed.
        db.getNoteDAO().delete(note).blockingAwait();
        assertTrue(db.getNoteDAO().findAll().blockingFirst().isEmpty());
        db.close();
        assertTrue(pdf.delete());
        context.getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE).edit()
                .putInt("initial_note", 500).commit();
        assertTrue(xml(prefs).contains("<int name=\"initial_note\" value=\"500\" />"));
        // The user clears the backup's completion notice.
        context.getSystemService(NotificationManager.class).cancelAll();

        // Back on the Backup screen, the Drive copy is found and restored.
        BackupScreen.menu(activity).performIdentifierAction(R.id.menu_nav_note, 0);
        AppScreens.idle();
        BackupScreen.open(activity);
        View restore = activity.findViewById(R.id.restaurar);
        AppScreens.idleUntil(() -> restore.getVisibility() == View.VISIBLE);
        restore.performClick();
        AppScreens.idle();
        BackupScreen.confirm();
        assertEquals(WorkInfo.State.SUCCEEDED, BackupScreen.awaitWork("RESTORE_WORKER").getState());
        assertTrue(BackupScreen.notified("Respaldo completado"));
        // Reopening the screen did not upload the backup again.
        assertEquals(backup.getId(), BackupScreen.works("BACKUP_WORKER").get(0).getId());
        assertEquals(onDrive, BackupScreen.backups(drive.url).get(0).getId());

        // What the app finds on its next start.
        NoteDatabase restored = BackupScreen.database();
        List<Note> notes = restored.getNoteDAO().findAll().blockingFirst();
        restored.close();
        assertEquals(1, notes.size());
        assertEquals(note.getId(), notes.get(0).getId());
        assertEquals(1134.5f, notes.get(0).getImporte(), 0.001f);
        assertArrayEquals(pdfBytes, Files.readAllBytes(pdf.toPath()));
        assertTrue(xml(prefs).contains("<int name=\"initial_note\" value=\"1\" />"));
        assertFalse(new File(context.getFilesDir().getParentFile(), "toBeRestored.zip").exists());
    }

    private static String xml(File prefs) throws Exception {
        return new String(Files.readAllBytes(prefs.toPath()), StandardCharsets.UTF_8);
    }
}
