package mx.jalnenia.notaremision.ui.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.api.services.drive.model.File;


import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;
import mx.jalnenia.notaremision.workers.BackupWorker;

/**
 * J32: "Respaldar" with "incluir notas PDF" builds the encrypted zip of preferences, database and
 * note PDFs; the backup worker uploads it to Drive in 1 MB chunks and deletes the copy Drive held
 * before. A run of the work cut off after it opened its upload session resumes it when run again.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupToDriveTest {

    @Rule
    public BackupScreen.LocalDrive drive = new BackupScreen.LocalDrive();

    @Before
    public void setUp() {
        AppScreens.firstRunDone();
        BackupScreen.onWifi();
    }

    @Test
    public void backupUploadsZipAndReplacesPreviousCopy() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        NoteDatabase db = BackupScreen.database();
        BackupScreen.savedNote(db);
        db.close();
        byte[] pdf = Files.readAllBytes(BackupScreen.notePdf(1).toPath());
        File previous = BackupScreen.uploadEarlierBackup(drive.url, new byte[2048]);

        ActivityController<MainActivity> controller = AppScreens.launch();
        MainActivity activity = controller.get();
        BackupScreen.open(activity);
        BackupScreen.signIn(controller);
        AppScreens.idleUntil(() -> activity.findViewById(R.id.restaurar).getVisibility() == View.VISIBLE);

        WorkInfo work = BackupScreen.backUpWithNotes(activity);
        assertEquals(WorkInfo.State.SUCCEEDED, work.getState());

        // The zip on the phone: encrypted, with preferences, notes and database.
        java.io.File local = new java.io.File(context.getFilesDir(), "backup.zip");
        ZipFile zip = new ZipFile(local, "BACKUP_ZIP_PASSWORD_PLACEHOLDER".toCharArray());
        List<String> names = new ArrayList<>();
        for (FileHeader header : zip.getFileHeaders()) {
            if (!header.isDirectory()) {
                assertTrue(header.isEncrypted());
                assertEquals(EncryptionMethod.AES, header.getEncryptionMethod());
            }
            names.add(header.getFileName());
        }
        assertTrue(names.toString(), names.contains("shared_prefs/mx.jalnenia.notaremision.xml"));
        assertTrue(names.toString(), names.contains("databases/noteremision.db"));
        assertTrue(names.toString(), names.contains("nota_remision/00000001_A4.pdf"));
        try (InputStream in = zip.getInputStream(zip.getFileHeader("nota_remision/00000001_A4.pdf"))) {
            assertArrayEquals(pdf, in.readAllBytes());
        }
        assertTrue(local.length() > 1024 * 1024);

        // On Drive: only the new copy, the same bytes as the zip.
        List<File> backups = BackupScreen.backups(drive.url);
        assertEquals(1, backups.size());
        assertNotEquals(previous.getId(), backups.get(0).getId());
        assertEquals(local.length(), backups.get(0).getSize().longValue());
        assertArrayEquals(Files.readAllBytes(local.toPath()), BackupScreen.download(drive.url, backups.get(0).getId()));

        // The completion notice stays once WorkManager has stopped the foreground service.
        assertTrue(BackupScreen.notified("Respaldo completado"));
    }

    @Test
    public void backupWithoutNotePdfsYetAndItsRerunAfterACutUpload() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityController<MainActivity> controller = AppScreens.launch();
        MainActivity activity = controller.get();
        BackupScreen.open(activity);
        BackupScreen.signIn(controller);

        // "incluir notas PDF" before any note PDF was made.
        assertEquals(WorkInfo.State.SUCCEEDED, BackupScreen.backUpWithNotes(activity).getState());

        // The next run of the upload opened its Drive session and was cut off (Wi-Fi lost) before
        // Drive stored a byte; WorkManager runs the work again, which resumes that session.
        java.io.File local = new java.io.File(context.getFilesDir(), "backup.zip");
        context.getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE).edit()
                .putString("UPLOAD_SESSION_DRIVE", BackupScreen.openUploadSession(drive.url, local.length())).commit();
        WorkManager.getInstance(context).enqueueUniqueWork("BACKUP_WORKER", ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(BackupWorker.class).addTag("BACKUP_WORKER").build()).getResult().get();
        assertEquals(WorkInfo.State.SUCCEEDED, BackupScreen.awaitWork("BACKUP_WORKER").getState());
        List<File> backups = BackupScreen.backups(drive.url);
        assertEquals(1, backups.size());
        assertArrayEquals(Files.readAllBytes(local.toPath()), BackupScreen.download(drive.url, backups.get(0).getId()));
    }
}
