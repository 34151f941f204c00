/*
 * Gathers the helpers that the article and catalog tests share. It seeds the app's Room database
 * after the first run, draws solid-colour java.awt images for photos, and drives the UI through
 * the toolbar menu and through views of the current fragment. Lookups that depend on background
 * loading are polled through AppScreens.idleUntil. List checks force a 1080x1920 measure and
 * layout so that the RecyclerView has child rows under Robolectric before they are counted or
 * searched.
 */
package mx.jalnenia.notaremision.ui.articles;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * Test-only: the articles a shop has stored (in the app's own database file) and the taps a user
 * makes on the article and catalog screens.
 */
public final class MastersScreen {

    private MastersScreen() {
    }

    /**
     * The app's database after the first run (policy accepted, company set up).
     */
    public static NoteDatabase afterFirstRun() {
        // The first-run state is set before the database is opened. allowMainThreadQueries lets
        // tests call the DAO's blocking methods on the test thread.
        AppScreens.firstRunDone();
        return Room.databaseBuilder(ApplicationProvider.getApplicationContext(), NoteDatabase.class, "noteremision.db")
                .allowMainThreadQueries().build();
    }

    /**
     * An article saved earlier; with a colour it has a photo of that colour and size, stored as
     * the app stores them (bytes and a file under files/images).
     */
    public static Article article(NoteDatabase db, String title, String descripcion, float precio,
                                  Color color, int width) throws IOException {
        Article article = new Article();
        article.setTitle(title);
        article.setDescripcion(descripcion);
        article.setPrecioUnitario(precio);
        // Without a colour, no file is written and imagePath and icono stay unset.
        if (color != null) {
            File dir = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "images");
            dir.mkdirs();
            // The file name comes from the description's hashCode, so a null description with a
            // colour throws, and two articles with the same description share one file.
            File photo = new File(dir, descripcion.hashCode() + ".jpg");
            ImageIO.write(image(color, width, 48), "jpg", photo);
            article.setImagePath(photo.getAbsolutePath());
            // The row's icon bytes are the same JPEG bytes as the file on disk.
            article.setIcono(Files.readAllBytes(photo.toPath()));
        }
        // The DAO's insert yields the new row id, which is narrowed with intValue to the entity's
        // int id.
        article.setId(db.getArticleDAO().insert(article).blockingGet().intValue());
        return article;
    }

    public static BufferedImage image(Color color, int width, int height) {
        // TYPE_INT_RGB has no alpha channel, so the image can be written as JPEG as well as PNG.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        return image;
    }

    public static byte[] jpeg(Color color, int width) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Same 48-pixel height as the article photos, but encoded in memory instead of to a file.
        ImageIO.write(image(color, width, 48), "jpg", out);
        return out.toByteArray();
    }

    /**
     * Picks an item of the toolbar's menu (the activity's or the screen's own).
     */
    public static void menu(MainActivity activity, int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        AppScreens.idle();
    }

    public static String menuTitle(MainActivity activity, int itemId) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(itemId).getTitle().toString();
    }

    public static <T extends View> T view(MainActivity activity, int id) {
        // Searches only the current fragment's view hierarchy; the result is cast unchecked to
        // whatever view type the caller assigns it to.
        return AppScreens.currentFragment(activity).getView().findViewById(id);
    }

    public static void click(MainActivity activity, int id) {
        view(activity, id).performClick();
        AppScreens.idle();
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /**
     * The row of the current screen's list that shows the text, once the list (loaded in the
     * background) shows it.
     */
    public static View rowWith(MainActivity activity, int recyclerId, String text) {
        // A one-element array lets the polling lambda hand the found row back, because a lambda
        // cannot assign a local variable.
        View[] row = new View[1];
        AppScreens.idleUntil(() -> {
            // The recycler is looked up again on every poll, so a fragment recreated between polls
            // is still found.
            RecyclerView recycler = view(activity, recyclerId);
            layout(recycler);
            // Stops at the first matching child; rows laid out beyond the 1920-pixel height are
            // not attached and so cannot match.
            for (int i = 0; i < recycler.getChildCount() && row[0] == null; i++) {
                if (hasText(recycler.getChildAt(i), text)) {
                    row[0] = recycler.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    public static int rowCount(MainActivity activity, int recyclerId) {
        RecyclerView recycler = view(activity, recyclerId);
        layout(recycler);
        return recycler.getChildCount();
    }

    public static void layout(View view) {
        AppScreens.idle();
        // EXACTLY specs force a size of 1080x1920 whatever the view's layout params say, and
        // layout then places the view at that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    public static boolean hasText(View view, String text) {
        // Matching is by substring, so "Cuaderno" also matches a row showing "Cuaderno
        // profesional"; the first match in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Waits for the share / open / print dialog shown once a PDF is built.
     */
    public static AlertDialog waitForOptions() {
        AppScreens.idleUntil(() -> {
            // The options dialog is told apart from other dialogs by its first item reading
            // "Compartir", and it must also be showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof AlertDialog && dialog.isShowing()
                    && "Compartir".equals(((AlertDialog) dialog).getListView().getAdapter().getItem(0).toString());
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void select(AlertDialog dialog, int item) {
        assertTrue(dialog.isShowing());
        // performItemClick with a null view passes the index as both the position and the id.
        dialog.getListView().performItemClick(null, item, item);
        AppScreens.idle();
    }

    public static File pdfFolder() {
        Context context = ApplicationProvider.getApplicationContext();
        return new File(context.getFilesDir(), "nota_remision");
    }
}
