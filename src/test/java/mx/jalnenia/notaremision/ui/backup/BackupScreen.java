package mx.jalnenia.notaremision.ui.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import localdrive.LocalDriveServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Company;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * Test-only: what a user does on the Backup screen (open it from the menu, the Drive menu items,
 * the sign-in screen, the confirm dialogs), the device's Wi-Fi, the wait for the Drive workers,
 * a look at the Drive replacement through the Drive client, as another device would see it, and
 * the shop's data that goes into a backup (a saved note and its PDF).
 */
final class BackupScreen {

    private BackupScreen() {
    }

    /**
     * The Drive replacement on a free loopback port, with the app pointed at it, for one test.
     */
    static final class LocalDrive extends ExternalResource {
        private final TemporaryFolder folder = new TemporaryFolder();
        private LocalDriveServer server;
        String url;

        @Override
        protected void before() throws Throwable {
            folder.create();
            server = new LocalDriveServer(folder.newFolder("drive"));
            url = server.start(0);
            System.setProperty("drive.root.url", url);
        }

        @Override
        protected void after() {
            System.clearProperty("drive.root.url");
            server.stop();
            folder.delete();
        }
    }

    /**
     * The device is on a working Wi-Fi network (connected, validated, unmetered), which the
     * workers' network constraint waits for.
     */
    static void onWifi() {
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    static Menu menu(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * The activity's menu item "Respaldo".
     */
    static void open(MainActivity activity) {
        menu(activity).performIdentifierAction(R.id.menu_nav_backup, 0);
        AppScreens.idle();
        assertEquals("nav_backup", AppScreens.destination(activity));
    }

    /**
     * Whether the item shows when the user opens the toolbar's overflow menu (opening it prepares
     * the menu again).
     */
    static boolean visible(MainActivity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.showOverflowMenu();
        AppScreens.idle();
        assertTrue(toolbar.isOverflowMenuShowing());
        MenuItem item = toolbar.getMenu().findItem(itemId);
        boolean visible = item != null && item.isVisible();
        toolbar.hideOverflowMenu();
        AppScreens.idle();
        return visible;
    }

    /**
     * A visible item of the screen's Drive menu.
     */
    static void choose(MainActivity activity, int itemId) {
        assertTrue(visible(activity, itemId));
        menu(activity).performIdentifierAction(itemId, 0);
        AppScreens.idle();
    }

    /**
     * "Iniciar sesión": the sign-in screen runs and its result comes back to the Backup screen.
     */
    static void signIn(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.get();
        choose(activity, R.id.action_sign_in);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LocalSignInActivity.class.getName(), started.intent.getComponent().getClassName());
        // The sign-in screen covers the app until it finishes; its result arrives as the app
        // comes back.
        controller.pause().stop();
        LocalSignInActivity signIn = Robolectric.buildActivity(LocalSignInActivity.class, started.intent).setup().get();
        assertTrue(signIn.isFinishing());
        controller.restart();
        shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        controller.resume();
        AppScreens.idle();
    }

    /**
     * Answers "yes" to the warning shown before a backup or a restore.
     */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppScreens.idle();
    }

    /**
     * Ticks "incluir notas PDF", taps "Respaldar", answers yes and waits for the backup work.
     */
    static WorkInfo backUpWithNotes(MainActivity activity) throws Exception {
        activity.findViewById(R.id.include_pdf_notes).performClick();
        activity.findViewById(R.id.backup).performClick();
        AppScreens.idle();
        confirm();
        return awaitWork("BACKUP_WORKER");
    }

    /**
     * Waits until the work with this tag (BACKUP_WORKER, RESTORE_WORKER) has finished, running the
     * main looper meanwhile. As the device does, it runs the foreground service that WorkManager
     * starts for a worker's foreground notification, until WorkManager stops it.
     */
    static WorkInfo awaitWork(String tag) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        ServiceController<SystemForegroundService> foreground = null;
        while (true) {
            AppScreens.idle();
            for (Intent intent; (intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService()) != null; ) {
                if (intent.getComponent().getClassName().equals(SystemForegroundService.class.getName())) {
                    foreground = foreground == null ? Robolectric.buildService(SystemForegroundService.class, intent).create() : foreground;
                    foreground.withIntent(intent).startCommand(0, 1);
                }
            }
            List<WorkInfo> infos = works(tag);
            if (!infos.isEmpty() && infos.get(infos.size() - 1).getState().isFinished()) {
                AppScreens.idle();
                if (foreground != null) {
                    foreground.destroy();
                }
                return infos.get(infos.size() - 1);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Work " + tag + " did not finish: " + infos);
            }
            Thread.sleep(50);
        }
    }

    /**
     * Whether the notification shade shows a notification with this title.
     */
    static boolean notified(String title) {
        NotificationManager nm = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        for (Notification notification : shadowOf(nm).getAllNotifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The works with this tag WorkManager knows of.
     */
    static List<WorkInfo> works(String tag) throws Exception {
        return WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosByTag(tag).get();
    }

    /**
     * The app's database file, as the app opens it.
     */
    static NoteDatabase database() {
        return Room.databaseBuilder(ApplicationProvider.getApplicationContext(), NoteDatabase.class, "noteremision.db")
                .allowMainThreadQueries().build();
    }

    /**
     * A note saved earlier, with its company and customer.
     */
    static Note savedNote(NoteDatabase db) {
        Company company = new Company();
        company.setName("Papelería La Estrella");
        company.setInitialNote(1);
        int companyId = db.getCompanyDAO().insert(company).blockingGet().intValue();
        Customer customer = new Customer();
        customer.setName("Juan Pérez");
        customer.setWithoutAddress(true);
        int customerId = db.getCustomerDAO().insert(customer).blockingGet().intValue();
        Note note = new Note();
        note.setCompanyId(companyId);
        note.setCustomerId(customerId);
        note.setFecha(new GregorianCalendar(2024, 2, 15).getTime());
        note.setImporte(1134.5f);
        note.setToPay(1134.5f);
        note.setNumItems(2);
        note.setId(db.getNoteDAO().insert(note).blockingGet().intValue());
        return note;
    }

    /**
     * The PDF the notes screens left for a note in the notes folder; 1.5 MB that do not compress,
     * so that a backup holding it is sent and fetched in more than one 1 MB chunk.
     */
    static java.io.File notePdf(int number) throws IOException {
        java.io.File notes = new java.io.File(ApplicationProvider.getApplicationContext().getFilesDir(), "nota_remision");
        notes.mkdirs();
        java.io.File pdf = new java.io.File(notes, String.format("%08d_A4.pdf", number));
        byte[] content = new byte[1536 * 1024];
        new Random(number).nextBytes(content);
        Files.write(pdf.toPath(), content);
        return pdf;
    }

    /**
     * The Drive replacement seen through the Drive client (no account needed by it).
     */
    static Drive drive(String rootUrl) {
        return new Drive.Builder(new NetHttpTransport(), new GsonFactory(), null)
                .setRootUrl(rootUrl).setApplicationName("prueba").build();
    }

    /**
     * The backup.zip files in the app data folder.
     */
    static List<File> backups(String rootUrl) throws IOException {
        return drive(rootUrl).files().list()
                .setQ("name = 'backup.zip' and mimeType = 'application/zip'")
                .setSpaces("appDataFolder")
                .setFields("files(id, name, size, modifiedTime)")
                .execute().getFiles();
    }

    static byte[] download(String rootUrl, String id) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        drive(rootUrl).files().get(id).executeMediaAndDownloadTo(out);
        return out.toByteArray();
    }

    /**
     * A resumable upload session for a backup.zip of this length, opened as the backup worker
     * opens it; returns its address.
     */
    static String openUploadSession(String rootUrl, long length) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(rootUrl + "upload/drive/v3/files?uploadType=resumable").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("X-Upload-Content-Type", "application/zip");
        conn.setRequestProperty("X-Upload-Content-Length", String.valueOf(length));
        try (OutputStream out = conn.getOutputStream()) {
            out.write("{\"name\": \"backup.zip\", \"parents\": [\"appDataFolder\"]}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, conn.getResponseCode());
        return conn.getHeaderField("Location");
    }

    /**
     * A backup.zip left in the app data folder earlier (e.g. by another phone), sent as a
     * resumable upload.
     */
    static File uploadEarlierBackup(String rootUrl, byte[] content) throws IOException {
        File metadata = new File().setName("backup.zip").setParents(Collections.singletonList("appDataFolder"));
        Drive.Files.Create create = drive(rootUrl).files().create(metadata, new ByteArrayContent("application/zip", content));
        create.getMediaHttpUploader().setDirectUploadEnabled(false);
        return create.execute();
    }
}
