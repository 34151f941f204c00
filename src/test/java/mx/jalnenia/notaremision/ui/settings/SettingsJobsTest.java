/*
 * Robolectric tests for the company settings, the error report sent when storing the company
 * fails, and the extra settings' note label, each driven through MainActivity with the
 * FormScreens, MastersScreen and AppScreens helpers. setUp opens the app database and its shared
 * preferences file, which the tests use to seed data and to check what the screens stored, and
 * tearDown closes the database. A test either reaches the first-run setup through
 * toFirstRunSettings or starts from a shop seeded by seedShop. Native graphics mode is used so
 * that the logo bitmaps and the PDF are really drawn and decoded.
 */
package mx.jalnenia.notaremision.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Address;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Company;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;
import mx.jalnenia.notaremision.ui.articles.MastersScreen;
import mx.jalnenia.notaremision.ui.customers.FormScreens;

/**
 * J27-J29: the company data with its logo (gallery, camera, crop) and starting note number, set
 * up on the first run and edited later; the error report e-mailed when the save fails; the note
 * label of the extra settings, saved, reset and printed on the next note PDF.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {

    /**
     * The app's database, opened in setUp and closed in tearDown; tests seed and read back through
     * it.
     */
    private NoteDatabase db;
    /**
     * The app's shared preferences, where the starting note number, the first-run flag and the
     * note label are checked.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        db = FormScreens.database();
        prefs = ApplicationProvider.<Context>getApplicationContext()
                .getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * J27: on the first run the company is set up with a logo picked from the gallery, replaced by
     * a camera shot and cropped, and a starting note number; later it is edited from the menu.
     */
    @Test
    public void companyDataAndLogo() throws IOException {
        MainActivity activity = toFirstRunSettings();
        fillCompany(activity, "Papelería La Estrella", "3312345678", "ventas@estrella.example");
        FormScreens.type(activity, R.id.initial_note, "25");
        ImageView logo = FormScreens.view(activity, R.id.logo);
        ShadowActivity shadow = shadowOf(activity);

        // Gallery.
        File picture = new File(activity.getCacheDir(), "galeria.png");
        ImageIO.write(MastersScreen.image(Color.RED, 64, 48), "png", picture);
        FormScreens.click(activity, R.id.album_logo);
        // Peeks rather than pops the started intent so the same intent can be handed back as the
        // result's request.
        Intent pick = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppScreens.idle();
        assertTrue(logo.getDrawable() instanceof BitmapDrawable);

        // Camera: an installed camera app writes the shot to the file the app offers.
        AppScreens.installCamera(activity);
        FormScreens.click(activity, R.id.camera_logo);
        Intent capture = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Writes the camera shot into the output URI the app itself put in the capture intent; the
        // result carries no data, because the app is expected to read that file.
        try (OutputStream out = activity.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            ImageIO.write(MastersScreen.image(Color.BLUE, 64, 48), "jpg", out);
        }
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        AppScreens.idle();

        // Crop: the cropper writes the image under "cropped" and hands it back.
        FormScreens.click(activity, R.id.edit_logo);
        Intent crop = shadow.peekNextStartedActivityForResult().intent;
        // Runs the real crop activity on the app's crop intent so it writes its output, then
        // passes its result intent back to the app.
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        shadow.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());
        AppScreens.idle();
        Uri cropped = shadowOf(cropper.get()).getResultIntent().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        // The cropped image sits in a folder named "cropped".
        assertEquals("cropped", new File(cropped.getPath()).getParentFile().getName());
        assertTrue(logo.getDrawable() instanceof BitmapDrawable);

        FormScreens.enterAddress(activity, "Av. Juárez", "120", "Centro", "44100", "Guadalajara", "Jalisco");
        save(activity);

        List<Company> companies = db.getCompanyDAO().findAll().blockingFirst();
        assertEquals(1, companies.size());
        Company company = companies.get(0);
        assertEquals("Papelería La Estrella", company.getName());
        assertEquals("La Estrella S.A. de C.V.", company.getRazonSocial());
        assertEquals("ventas@estrella.example", company.getEmail());
        assertEquals("Centro", company.getAddress().getColonia());
        // The stored logo starts with the JPEG start-of-image marker, so it is kept as
        // JPEG-encoded bytes.
        assertEquals((byte) 0xFF, company.getLogo()[0]);
        assertEquals((byte) 0xD8, company.getLogo()[1]);
        // The starting note number typed in the form is stored in the preferences as well as on
        // the company.
        assertEquals(25, prefs.getInt("initial_note", 0));

        // Later: the stored data comes back on the form; an edit updates the same row.
        FormScreens.menu(activity, R.id.menu_nav_settings, "nav_settings");
        // The form is filled in the background, so the test waits until the stored name appears.
        AppScreens.idleUntil(() -> "Papelería La Estrella".equals(text(activity, R.id.nombre_value)));
        // The address line is assembled as street and number, colony, postal code, municipality
        // and state.
        assertEquals("Av. Juárez 120, Col. Centro, C.P. 44100, Guadalajara, Jalisco", text(activity, R.id.complete_address));
        assertEquals("25", text(activity, R.id.initial_note));
        assertTrue(FormScreens.<ImageView>view(activity, R.id.logo).getDrawable() instanceof BitmapDrawable);
        FormScreens.type(activity, R.id.phone_value, "3339998888");
        save(activity);

        // Editing must update the single stored row, keeping its name and logo, and leave the
        // starting number as it was.
        companies = db.getCompanyDAO().findAll().blockingFirst();
        assertEquals(1, companies.size());
        assertEquals("3339998888", companies.get(0).getPhone());
        assertEquals("Papelería La Estrella", companies.get(0).getName());
        assertNotNull(companies.get(0).getLogo());
        assertEquals(25, prefs.getInt("initial_note", 0));
    }

    /**
     * J27: a new address picked for the stored company stays on the form when its view is
     * re-created (the device turned) and is saved.
     */
    @Test
    public void addressKeptWhenFormRecreated() {
        seedShop();
        ActivityController<MainActivity> controller = AppScreens.launch();
        FormScreens.menu(controller.get(), R.id.menu_nav_settings, "nav_settings");
        AppScreens.idleUntil(() -> "Papelería La Estrella".equals(text(controller.get(), R.id.nombre_value)));
        FormScreens.enterAddress(controller.get(), "Calle Roble", "12", "Las Flores", "44200", "Zapopan", "Jalisco");

        // Recreating rebuilds the activity and its fragment, as a rotation would; the form reloads
        // the stored company, and the picked address must survive that reload.
        controller.recreate();
        MainActivity activity = controller.get();
        AppScreens.idleUntil(() -> "Papelería La Estrella".equals(text(activity, R.id.nombre_value)));
        assertEquals("Calle Roble 12, Col. Las Flores, C.P. 44200, Zapopan, Jalisco", text(activity, R.id.complete_address));
        save(activity);
        assertEquals("Zapopan", db.getCompanyDAO().findAll().blockingFirst().get(0).getAddress().getMunicipio());
    }

    /**
     * J28: when the company cannot be stored, the user accepts to report it and an e-mail to
     * support carries the encrypted zip with the error and the company data.
     */
    @Test
    public void failedSaveSendsErrorReport() throws Exception {
        // This trigger makes every insert into Company abort with the given message, so the
        // first-run save fails and that message ends up in the error log.
        db.getOpenHelper().getWritableDatabase().execSQL("CREATE TRIGGER full_disk BEFORE INSERT ON Company "
                + "BEGIN SELECT RAISE(ABORT, 'database or disk is full'); END");
        MainActivity activity = toFirstRunSettings();
        fillCompany(activity, "Papelería La Estrella", "3312345678", "ventas@estrella.example");
        FormScreens.enterAddress(activity, "Av. Juárez", "120", "Centro", "44100", "Guadalajara", "Jalisco");
        FormScreens.click(activity, R.id.save_ok);
        AppScreens.idleUntil(() -> FormScreens.shows(activity, R.string.failed_message_report));
        assertEquals("nav_settings", AppScreens.destination(activity));
        // Since the company was not stored, the first-run flag is still set and the app stays on
        // the settings screen.
        assertTrue(prefs.getBoolean("first_time", true));

        FormScreens.clickText(activity, "Si");
        AppScreens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started activity is a chooser; the actual send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("reportes@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("mx.jalnenia.notaremision.fileprovider", uri.getAuthority());
        // The attachment is served by the app's file provider; its last path segment names the zip
        // inside the cache's "logs" folder.
        File zip = new File(new File(activity.getCacheDir(), "logs"), uri.getLastPathSegment());
        assertTrue(zip.getName().endsWith("_error.zip"));

        ZipFile zipFile = new ZipFile(zip, "<ZIP_PASSWORD>".toCharArray());
        assertTrue(zipFile.isEncrypted());
        // The encrypted zip holds exactly two entries: the company data as JSON and the error log.
        assertEquals(2, zipFile.getFileHeaders().size());
        assertTrue(entry(zipFile, "_company.json").contains("ventas@estrella.example"));
        assertTrue(entry(zipFile, "_error.log").contains("database or disk is full"));
    }

    /**
     * J29: the note label is refused empty, saved, reset to its default, and the saved label is
     * printed on the next note PDF.
     */
    @Test
    public void noteLabelSavedResetAndPrinted() throws IOException {
        seedShop();
        MainActivity activity = AppScreens.launch().get();
        FormScreens.menu(activity, R.id.menu_nav_settings_extra, "nav_settings_extra");
        assertEquals("NOTA DE VENTA", text(activity, R.id.nota_venta));

        FormScreens.type(activity, R.id.nota_venta, "");
        FormScreens.click(activity, R.id.save_ok);
        // An empty label shows the required message and writes nothing to the preferences.
        assertTrue(FormScreens.shows(activity, R.string.required_snack));
        assertFalse(prefs.contains("SETTINGS_NOTE"));

        FormScreens.type(activity, R.id.nota_venta, "REMISIÓN");
        FormScreens.click(activity, R.id.save_ok);
        assertEquals("Ajustes guardados", ShadowToast.getTextOfLatestToast());
        // The stored value is passed as the failure message, so a failing run shows what was
        // actually saved.
        assertTrue(prefs.getString("SETTINGS_NOTE", ""), prefs.getString("SETTINGS_NOTE", "").contains("REMISIÓN"));

        // The reset button puts back the default label both on the form and in the stored
        // settings.
        FormScreens.click(activity, R.id.save_ko);
        assertEquals("NOTA DE VENTA", text(activity, R.id.nota_venta));
        assertEquals("Ajustes restablecidos", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getString("SETTINGS_NOTE", "").contains("NOTA DE VENTA"));

        // The label is set again so that the PDF built below is made with it.
        FormScreens.type(activity, R.id.nota_venta, "REMISIÓN");
        FormScreens.click(activity, R.id.save_ok);

        // The next note: customer, article, save; its A4 PDF is built from history.
        FormScreens.menu(activity, R.id.menu_nav_note, "nav_note");
        pickRow(activity, R.id.pick_customer, R.id.recycler_customers, "María López");
        pickRow(activity, R.id.pick_article, R.id.recycler_articles, "Lápiz");
        FormScreens.click(activity, R.id.refresh_data);
        FormScreens.click(activity, R.id.save_and_generate);
        AppScreens.idleUntil(() -> "nav_history".equals(AppScreens.destination(activity)));
        // "00000007" is the note id zero-padded to eight digits, the first note taking the
        // starting number 7 seeded in seedShop.
        MastersScreen.rowWith(activity, R.id.recycler_history, "00000007").findViewById(R.id.build).performClick();
        AppScreens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        MastersScreen.waitForOptions();
        String text;
        // The PDF is named after the padded note id and the format, in the app's PDF folder.
        try (PDDocument document = PDDocument.load(new File(MastersScreen.pdfFolder(), "00000007_A4.pdf"))) {
            text = new PDFTextStripper().getText(document);
        }
        assertTrue(text, text.contains("REMISIÓN"));
        assertFalse(text, text.contains("NOTA DE VENTA"));
    }

    /**
     * The policy is accepted and the company not yet set up: the app opens the company setup.
     */
    static MainActivity toFirstRunSettings() {
        ApplicationProvider.<Context>getApplicationContext()
                .getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE)
                .edit().putBoolean("accept_politics", true).commit();
        MainActivity activity = AppScreens.launch().get();
        assertEquals("nav_settings", AppScreens.destination(activity));
        return activity;
    }

    /**
     * Fills the company fields; the legal name, phone and tax id are fixed and only name, mobile
     * and e-mail vary.
     */
    static void fillCompany(MainActivity activity, String name, String movil, String email) {
        FormScreens.type(activity, R.id.nombre_value, name);
        FormScreens.type(activity, R.id.razon_value, "La Estrella S.A. de C.V.");
        FormScreens.type(activity, R.id.phone_value, "3336123456");
        FormScreens.type(activity, R.id.movil_value, movil);
        FormScreens.type(activity, R.id.email_value, email);
        FormScreens.type(activity, R.id.rfc_value, "EST010101AB1");
    }

    /**
     * Waits for the app to land on the note screen, which is where a successful save leads.
     */
    static void save(MainActivity activity) {
        FormScreens.click(activity, R.id.save_ok);
        AppScreens.idleUntil(() -> "nav_note".equals(AppScreens.destination(activity)));
    }

    static String text(MainActivity activity, int id) {
        return FormScreens.<TextView>view(activity, id).getText().toString();
    }

    /**
     * After the first run, with starting number 7: the company, a customer and an article.
     */
    private void seedShop() {
        AppScreens.firstRunDone();
        prefs.edit().putInt("initial_note", 7).commit();
        Address address = new Address();
        address.setStreet("Av. Juárez");
        address.setNumExt("120");
        address.setMunicipio("Guadalajara");
        Company company = new Company();
        company.setName("Papelería La Estrella");
        company.setRazonSocial("La Estrella S.A. de C.V.");
        company.setMovil("3312345678");
        company.setEmail("ventas@estrella.example");
        company.setAddress(address);
        db.getCompanyDAO().insert(company).blockingGet();
        Customer customer = new Customer();
        customer.setName("María López");
        customer.setAddress(address);
        db.getCustomerDAO().insert(customer).blockingGet();
        Article article = new Article();
        article.setTitle("Lápiz");
        article.setDescripcion("Lápiz");
        article.setPrecioUnitario(8f);
        db.getArticleDAO().insert(article).blockingGet();
    }

    /**
     * Opens a pick list from the note screen, taps the row showing that text and checks that the
     * app is back on the note screen.
     */
    private static void pickRow(MainActivity activity, int pickId, int listId, String text) {
        FormScreens.click(activity, pickId);
        MastersScreen.rowWith(activity, listId, text).performClick();
        AppScreens.idle();
        assertEquals("nav_note", AppScreens.destination(activity));
    }

    /**
     * Returns the first entry whose name ends with the suffix, read as UTF-8 text; fails the test
     * if no entry matches.
     */
    private static String entry(ZipFile zipFile, String suffix) throws IOException {
        for (FileHeader header : zipFile.getFileHeaders()) {
            if (header.getFileName().endsWith(suffix)) {
                try (InputStream in = zipFile.getInputStream(header)) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        throw new AssertionError("No entry " + suffix);
    }
}
