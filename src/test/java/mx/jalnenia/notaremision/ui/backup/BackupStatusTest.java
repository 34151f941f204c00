/*
 * Checks what the Backup screen reports about the local backup file and the copy on Drive. The
 * test writes backup.zip into the app's files folder with a fixed modification time, launches
 * MainActivity, opens the screen and signs in. It then checks the local date and "Sin información"
 * for Drive. Next it puts a backup on the rule's drive and reopens the screen, expecting Drive's
 * date and size and the restore button. Last, it checks that the delete button empties Drive.
 */
package mx.jalnenia.notaremision.ui.backup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.api.services.drive.model.File;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * J31: after signing in, the Backup screen shows the date of the local backup file and, when Drive
 * holds a backup, its date and size (with the restore button); otherwise "Sin información".
 */
@RunWith(RobolectricTestRunner.class)
public class BackupStatusTest {

    @Rule
    public BackupScreen.LocalDrive drive = new BackupScreen.LocalDrive();

    @Before
    public void setUp() {
        AppScreens.firstRunDone();
    }

    @Test
    public void statusShowsLocalAndDriveBackup() throws Exception {
        // The backup file an earlier backup left on the phone.
        Context context = ApplicationProvider.getApplicationContext();
        java.io.File local = new java.io.File(context.getFilesDir(), "backup.zip");
        try (FileOutputStream out = new FileOutputStream(local)) {
            out.write(new byte[512]);
        }
        // GregorianCalendar months start at zero, so 2 is March: 15 March 2024 10:30 in the
        // default time zone, matching "15/03/2024 10:30".
        long localTime = new GregorianCalendar(2024, 2, 15, 10, 30).getTimeInMillis();
        local.setLastModified(localTime);

        ActivityController<MainActivity> controller = AppScreens.launch();
        MainActivity activity = controller.get();
        BackupScreen.open(activity);
        BackupScreen.signIn(controller);

        // The fields fill in after launch, so the checks wait until the local date has any text.
        AppScreens.idleUntil(() -> text(activity, R.id.backup_local_date).length() > 0);
        assertEquals("15/03/2024 10:30", text(activity, R.id.backup_local_date));
        assertEquals("Sin información", text(activity, R.id.backup_remote_date));
        assertEquals("Sin información", text(activity, R.id.backup_file_size));
        assertEquals(View.GONE, activity.findViewById(R.id.restaurar).getVisibility());

        // Drive now holds a backup (made from another phone); the screen is opened again.
        File onDrive = BackupScreen.uploadEarlierBackup(drive.url, new byte[1536]);
        // Leaving for the note screen and opening Backup again makes it read the status once more.
        BackupScreen.menu(activity).performIdentifierAction(R.id.menu_nav_note, 0);
        AppScreens.idle();
        BackupScreen.open(activity);

        // Drive sets the upload time, so the expected text is built from its modified time with
        // the screen's pattern.
        String remoteDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(onDrive.getModifiedTime().getValue()));
        AppScreens.idleUntil(() -> text(activity, R.id.backup_remote_date).equals(remoteDate));
        assertEquals("15/03/2024 10:30", text(activity, R.id.backup_local_date));
        // The size shown is Drive's copy, 1536 bytes / 1024 = 1.5 KB, not the 512-byte local file.
        assertEquals("1.5 KB", text(activity, R.id.backup_file_size));
        assertEquals("usuario@localhost", text(activity, R.id.mail_account));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.controls).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.restaurar).getVisibility());

        // The screen's delete button (its layout keeps it hidden) deletes the backup found.
        activity.findViewById(R.id.delete).performClick();
        // A failed listing is rethrown as AssertionError so the wait fails the test instead of
        // hiding the error.
        AppScreens.idleUntil(() -> {
            try {
                return BackupScreen.backups(drive.url).isEmpty();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Throws ClassCastException if the id does not name a TextView.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
