/*
 * Drives the article screens under Robolectric with native graphics, so real bitmaps are decoded
 * and their sizes can be measured. Before each test, setUp seeds the app's database with two
 * articles: one with a 64-pixel-wide green photo and one with no title and no photo. Each test
 * then reaches the list through the toolbar menu via toArticles and asserts both on the widgets
 * and on what the DAO returns through stored(). Photos come from java.awt images written as PNG or
 * JPEG and fed back through faked activity results, the camera's output URI and a real
 * CropImageActivity run. The shared database is closed after each test.
 */
package mx.jalnenia.notaremision.ui.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.theartofdev.edmodo.cropper.CropImageActivity;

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

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * J13-J17: the article list reached from the menu; adding (with a photo from the gallery, the
 * camera and the cropper), editing and deleting articles; the list's PDF shared, opened, printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleJobsTest {

    /**
     * Opened by MastersScreen.afterFirstRun on the app's database file, so rows inserted here are
     * the ones the app's screens read; closed in tearDown.
     */
    private NoteDatabase db;
    /**
     * The seeded article with a photo. editArticle looks it up again by its generated id to check
     * that the update replaced it rather than adding a row.
     */
    private Article cuaderno;

    @Before
    public void setUp() throws IOException {
        db = MastersScreen.afterFirstRun();
        // Title "Cuaderno", price 25.5 and a green 64x48 JPEG photo; later tests check that the
        // width of 64 survives in the list and after an edit.
        cuaderno = MastersScreen.article(db, "Cuaderno", "Cuaderno profesional", 25.5f, Color.GREEN, 64);
        // With no title and no colour, no photo file or icon bytes are stored; browseArticles
        // expects the "Titulo" placeholder and the ic_image drawable for this row.
        MastersScreen.article(db, null, "Lápiz", 8f, null, 0);
    }

    @After
    public void tearDown() {
        // setUp builds a new NoteDatabase on the same file before every test, so the previous
        // instance is closed here.
        db.close();
    }

    private MainActivity toArticles() {
        MainActivity activity = AppScreens.launch().get();
        MastersScreen.menu(activity, R.id.menu_nav_article_list);
        // Fails early if the menu item led elsewhere, so later lookups in the current fragment are
        // made on the list screen.
        assertEquals("nav_articles_list", AppScreens.destination(activity));
        return activity;
    }

    private List<Article> stored() {
        // blockingFirst takes the first emission of the DAO's stream, that is, the table as it is
        // at call time; the idleUntil lambdas call this again on every poll.
        return db.getArticleDAO().findAll().blockingFirst();
    }

    /**
     * J13: every stored article is listed with its photo, title (or "Titulo"), description and
     * price.
     */
    @Test
    public void browseArticles() {
        MainActivity activity = toArticles();
        // Waiting for a row first keeps the count below from reading the list before its
        // background load has shown anything.
        View row = MastersScreen.rowWith(activity, R.id.recycler_articles, "Cuaderno profesional");
        assertEquals(2, MastersScreen.rowCount(activity, R.id.recycler_articles));
        assertTrue(MastersScreen.hasText(row, "Cuaderno"));
        // The price shows with a "$ " prefix and float formatting, so 25.5f reads "$ 25.5" and 8f
        // reads "$ 8.0".
        assertTrue(MastersScreen.hasText(row, "$ 25.5"));
        // The seeded photo is 64 pixels wide, so this width shows the row displays the stored
        // picture and not a placeholder.
        assertEquals(64, ((BitmapDrawable) ((ImageView) row.findViewById(R.id.icon)).getDrawable()).getBitmap().getWidth());
        View lapiz = MastersScreen.rowWith(activity, R.id.recycler_articles, "Lápiz");
        assertTrue(MastersScreen.hasText(lapiz, "Titulo"));
        assertTrue(MastersScreen.hasText(lapiz, "$ 8.0"));
        // For an article without a photo, the icon must have been created from the ic_image
        // resource, which Robolectric's drawable shadow records.
        assertEquals(R.drawable.ic_image, shadowOf(((ImageView) lapiz.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
    }

    /**
     * J14: the form refuses empty fields; a photo picked from the gallery, replaced by a camera
     * shot and cropped is stored with the new article and its price.
     */
    @Test
    public void addArticleWithPhoto() throws IOException {
        MainActivity activity = toArticles();
        MastersScreen.click(activity, R.id.add_article);
        assertEquals("nav_article", AppScreens.destination(activity));

        // Saving with every field empty must set both required-field errors and the message, keep
        // the user on the form and insert nothing; the store still holds only the two seeded rows.
        MastersScreen.click(activity, R.id.save);
        EditText descripcion = MastersScreen.view(activity, R.id.descripcion);
        EditText precio = MastersScreen.view(activity, R.id.precio_unitario);
        assertEquals("Campo obligatorio", descripcion.getError().toString());
        assertEquals("Campo obligatorio", precio.getError().toString());
        assertTrue(MastersScreen.hasText(activity.getWindow().getDecorView(), "Completa los campos obligatorios"));
        assertEquals("nav_article", AppScreens.destination(activity));
        assertEquals(2, stored().size());

        // The shadow records activities started for a result and lets the test deliver their
        // results back to the activity.
        ShadowActivity shadow = shadowOf(activity);
        ImageView icono = MastersScreen.view(activity, R.id.icono);
        // Gallery: a 40x30 picture.
        File picture = new File(activity.getCacheDir(), "galeria.png");
        // The picture is written into the app's cache directory so that Uri.fromFile gives a URI
        // the form can open.
        ImageIO.write(MastersScreen.image(Color.RED, 40, 30), "png", picture);
        MastersScreen.click(activity, R.id.album_icono);
        Intent pick = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The file URI is delivered as the pick result's data, as a gallery app returns it.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppScreens.idle();
        assertNotNull(icono.getDrawable());

        // Camera: an installed camera app writes a 64x48 shot to the file the app offers.
        Intent capture = shoot(activity).intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // shoot already wrote the 64x48 image to the EXTRA_OUTPUT URI, so a null result intent is
        // enough for the camera's answer.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        AppScreens.idle();

        // Crop: the cropper saves the shot under cache/cropped and returns it.
        MastersScreen.click(activity, R.id.edit_icono);
        // The crop intent the form started is run in a real CropImageActivity, which finishes by
        // itself with RESULT_OK; its result intent is then passed back to the main activity
        // unchanged.
        Intent crop = shadow.peekNextStartedActivityForResult().intent;
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        shadow.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());
        AppScreens.idle();

        descripcion.setText("Goma de borrar");
        // Entered as "6.5" and read back later as 6.5f, within a tolerance of 0.001.
        precio.setText("6.5");
        MastersScreen.click(activity, R.id.save);
        // Saving returns to the list asynchronously, so the destination is polled instead of
        // checked once.
        AppScreens.idleUntil(() -> "nav_articles_list".equals(AppScreens.destination(activity)));
        MastersScreen.rowWith(activity, R.id.recycler_articles, "Goma de borrar");

        // get() throws when no row has this description, which fails the test.
        Article goma = stored().stream().filter(a -> "Goma de borrar".equals(a.getDescripcion())).findFirst().get();
        assertEquals(6.5f, goma.getPrecioUnitario(), 0.001f);
        // The stored icon begins with FF D8, the JPEG start-of-image marker, so the icon is kept
        // as JPEG whatever format the source had.
        assertEquals((byte) 0xFF, goma.getIcono()[0]);
        assertEquals((byte) 0xD8, goma.getIcono()[1]);
        // A width of 64 matches the camera shot, not the 40-pixel gallery picture, so the later
        // photo replaced the earlier one and cropping kept its width.
        assertEquals(64, bounds(goma.getIcono()).outWidth);
        assertTrue(new File(goma.getImagePath()).isFile());
    }

    /**
     * J14: the system ends the app while the camera is open; the shot still reaches the form
     * started again from the saved state.
     */
    @Test
    public void cameraShotAfterProcessDeath() throws IOException {
        // The controller is kept so the activity can be paused, stopped, have its state saved and
        // be destroyed, as happens when the system ends the process while the camera is in front.
        ActivityController<MainActivity> controller = AppScreens.launch();
        MastersScreen.menu(controller.get(), R.id.menu_nav_article_list);
        MastersScreen.click(controller.get(), R.id.add_article);
        // Only the request code is kept; after the restart the result is delivered to the new
        // activity under that code.
        int requestCode = shoot(controller.get()).requestCode;
        Bundle state = new Bundle();
        // saveInstanceState fills state, which is then given to setup of a new MainActivity.
        controller.pause().stop().saveInstanceState(state).destroy();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        AppScreens.idle();
        // The restored activity must come back on the article form, so that the result has a form
        // to land in.
        assertEquals("nav_article", AppScreens.destination(activity));
        // callOnActivityResult is used because the new activity never started the camera and so
        // has no recorded request.
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, null);
        AppScreens.idle();
        ImageView icono = MastersScreen.view(activity, R.id.icono);
        // The shot file was written before the process ended; a 64-pixel-wide bitmap shows the
        // restored form found that file.
        assertEquals(64, ((BitmapDrawable) icono.getDrawable()).getBitmap().getWidth());
    }

    /**
     * An installed camera app, opened from the form, writes a 64x48 shot to the file the app
     * offers.
     */
    private static ShadowActivity.IntentForResult shoot(MainActivity activity) throws IOException {
        // The camera is installed before the tap; the test expects the tap to start an activity
        // for result at once.
        AppScreens.installCamera(activity);
        MastersScreen.click(activity, R.id.camera_icono);
        ShadowActivity.IntentForResult capture = shadowOf(activity).peekNextStartedActivityForResult();
        // The app supplies the output URI. Writing to it through the content resolver is where a
        // camera app would save its picture.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            ImageIO.write(MastersScreen.image(Color.BLUE, 64, 48), "jpg", out);
        }
        return capture;
    }

    /**
     * J15: the edit icon opens the article filled in; the changes replace the stored article. A
     * trip to another screen of the menu and back first leaves the save closing the form once.
     */
    @Test
    public void editArticle() {
        MainActivity activity = toArticles();
        // Fetched while the list fragment is current, so the observer check at the end looks at
        // this same view model instance.
        ArticleListViewModel list = ViewModelProviders.of(AppScreens.currentFragment(activity)).get(ArticleListViewModel.class);
        // editIcon picks the second child of the row's actions group, which this test treats as
        // the edit icon.
        editIcon(MastersScreen.rowWith(activity, R.id.recycler_articles, "Cuaderno profesional")).performClick();
        AppScreens.idle();
        assertEquals("nav_article", AppScreens.destination(activity));
        // Going to another menu screen and pressing back must return to the form still filled in;
        // the single save below must then land on the list.
        MastersScreen.menu(activity, R.id.menu_nav_moreapps);
        activity.onBackPressed();
        AppScreens.idle();
        assertEquals("nav_article", AppScreens.destination(activity));
        EditText descripcion = MastersScreen.view(activity, R.id.descripcion);
        EditText precio = MastersScreen.view(activity, R.id.precio_unitario);
        assertEquals("Cuaderno profesional", descripcion.getText().toString());
        assertEquals("25.5", precio.getText().toString());

        descripcion.setText("Cuaderno profesional 100 hojas");
        precio.setText("30");
        MastersScreen.click(activity, R.id.save);
        AppScreens.idleUntil(() -> "nav_articles_list".equals(AppScreens.destination(activity)));

        // Still two rows, so the edit updated the existing article instead of inserting a new one.
        assertEquals(2, stored().size());
        Article edited = db.getArticleDAO().findById(cuaderno.getId()).blockingGet();
        assertEquals("Cuaderno profesional 100 hojas", edited.getDescripcion());
        assertEquals(30f, edited.getPrecioUnitario(), 0.001f);
        // The title and the photo width were not touched on the form and must stay as seeded.
        assertEquals("Cuaderno", edited.getTitle());
        assertEquals(64, bounds(edited.getIcono()).outWidth);
        MastersScreen.rowWith(activity, R.id.recycler_articles, "Cuaderno profesional 100 hojas");

        // Leaving the list releases its view's observers.
        MastersScreen.menu(activity, R.id.menu_nav_moreapps);
        // No observers on the list's data after navigating away means the list's observers were
        // bound to its view and released with it.
        assertFalse(list.getArticles().hasObservers());
    }

    /**
     * J16: the delete icon removes the article.
     */
    @Test
    public void deleteArticle() {
        MainActivity activity = toArticles();
        // Deleting happens in the background, so both the stored count and the row count are
        // polled instead of read once.
        MastersScreen.rowWith(activity, R.id.recycler_articles, "Lápiz").findViewById(R.id.delete).performClick();
        AppScreens.idleUntil(() -> stored().size() == 1);
        assertEquals("Cuaderno profesional", stored().get(0).getDescripcion());
        AppScreens.idleUntil(() -> MastersScreen.rowCount(activity, R.id.recycler_articles) == 1);
    }

    /**
     * J17: the list's PDF is built, then shared, opened and printed.
     */
    @Test
    public void articleListPdf() throws IOException {
        MainActivity activity = toArticles();
        MastersScreen.click(activity, R.id.export_pdf);
        // waitForOptions returns once the options dialog shows; the test then reads the PDF from
        // disk.
        AlertDialog options = MastersScreen.waitForOptions();

        File pdf = new File(MastersScreen.pdfFolder(), "listado de articulos.pdf");
        try (PDDocument document = PDDocument.load(pdf)) {
            // The extracted text is also each assertion's message, so a failure shows what the PDF
            // did contain.
            String text = new PDFTextStripper().getText(document);
            assertTrue(text, text.contains("Listado de artículos"));
            assertTrue(text, text.contains("Cuaderno profesional"));
            assertTrue(text, text.contains("Lápiz"));
        }

        // Items 0, 1 and 2 of the dialog are share, open and print, in that order.
        MastersScreen.select(options, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI goes through the app's FileProvider authority, and reading it back must
        // give exactly the file's length.
        assertEquals("mx.jalnenia.notaremision.fileprovider", uri.getAuthority());
        assertEquals(pdf.length(), length(activity, uri));
        assertFalse(options.isShowing());

        MastersScreen.click(activity, R.id.export_pdf);
        // Each action needs a new tap on export, because the dialog closes after a choice.
        MastersScreen.select(MastersScreen.waitForOptions(), 1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Open uses the same content URI that share sent.
        assertEquals(uri, open.getData());
        assertEquals("application/pdf", open.getType());

        MastersScreen.click(activity, R.id.export_pdf);
        AlertDialog print = MastersScreen.waitForOptions();
        MastersScreen.select(print, 2);
        assertFalse(print.isShowing());
        // Choosing print starts no activity here.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The options show once per tap: not on coming back from the form, nor after a delete.
        MastersScreen.click(activity, R.id.add_article);
        // ShadowDialog.getLatestDialog still returns the last options dialog, so isShowing false
        // means it was not shown again.
        activity.onBackPressed();
        AppScreens.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        MastersScreen.rowWith(activity, R.id.recycler_articles, "Lápiz").findViewById(R.id.delete).performClick();
        AppScreens.idleUntil(() -> MastersScreen.rowCount(activity, R.id.recycler_articles) == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Relies on the child order of the actions group: index 1 is taken to be the edit icon.
     */
    private static View editIcon(View row) {
        ViewGroup actions = row.findViewById(R.id.actions);
        return actions.getChildAt(1);
    }

    /**
     * inJustDecodeBounds reads only the image header and fills outWidth and outHeight without
     * building a bitmap; for the 64x48 photos, outWidth is 64.
     */
    private static BitmapFactory.Options bounds(byte[] jpeg) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        return options;
    }

    /**
     * Counts bytes one read() at a time until -1, so the provider's stream is measured by what it
     * actually yields; for the shared PDF this must equal File.length().
     */
    private static long length(Activity activity, Uri uri) throws IOException {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            long n = 0;
            while (in.read() >= 0) {
                n++;
            }
            return n;
        }
    }
}
