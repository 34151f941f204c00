package mx.jalnenia.notaremision.ui.catalogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogArticleCrossRef;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;
import mx.jalnenia.notaremision.ui.articles.MastersScreen;
import mx.jalnenia.notaremision.ui.home.NoteViewModel;

/**
 * J18-J22: the catalog list reached from the menu; a catalog built in the configurator (pages
 * picked several at a time from the article list, one swiped away), saved, reopened and edited;
 * its PDF in a chosen grid; its deletion.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogJobsTest {

    private NoteDatabase db;
    private Article cuaderno;
    private Article lapiz;
    private Article goma;

    @Before
    public void setUp() throws IOException {
        db = MastersScreen.afterFirstRun();
        cuaderno = MastersScreen.article(db, "Cuaderno", "Cuaderno profesional", 25.5f, Color.RED, 64);
        lapiz = MastersScreen.article(db, "Lápiz", "Lápiz del 2", 8f, Color.GREEN, 60);
        goma = MastersScreen.article(db, "Goma", "Goma blanca", 6.5f, Color.BLUE, 56);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private MainActivity toCatalogs() {
        MainActivity activity = AppScreens.launch().get();
        MastersScreen.menu(activity, R.id.menu_nav_catalogs_list);
        assertEquals("nav_catalogs_list", AppScreens.destination(activity));
        return activity;
    }

    private Catalog primavera() {
        Catalog catalog = new Catalog();
        catalog.setName("Catálogo de Primavera");
        catalog.setFontType("Liberation Serif");
        catalog.setFontTypeIndex(1);
        catalog.setFontColor("3F51B5");
        catalog.setFontIndex(5);
        catalog.setBackgroundColor("FFEB3B");
        catalog.setBackgroundIndex(9);
        catalog.setNumberPages(3);
        catalog.setPortada(cuaderno.getIcono());
        catalog.setCatalogId(db.getCatalogDAO().insert(catalog).blockingGet().intValue());
        CatalogArticleCrossRef[] refs = new CatalogArticleCrossRef[3];
        int i = 0;
        for (Article article : new Article[]{cuaderno, lapiz, goma}) {
            refs[i] = new CatalogArticleCrossRef();
            refs[i].setCatalogId(catalog.getCatalogId());
            refs[i++].setId(article.getId());
        }
        db.getCatalogDAO().insertCatalogArticleJoins(refs).blockingAwait();
        return catalog;
    }

    private List<Catalog> catalogs() {
        return db.getCatalogDAO().findAll().blockingFirst();
    }

    private List<Integer> pageIds(int catalogId) {
        CatalogWithArticles stored = db.getCatalogDAO().findCatalogWithArticles(catalogId).blockingFirst().get(0);
        return stored.articles.stream().map(Article::getId).sorted().collect(Collectors.toList());
    }

    /**
     * J19: every catalog is listed with its cover, name and number of pages.
     */
    @Test
    public void browseCatalogs() {
        primavera();
        MainActivity activity = toCatalogs();
        View row = MastersScreen.rowWith(activity, R.id.recycler_catalogs, "Catálogo de Primavera");
        assertEquals(1, MastersScreen.rowCount(activity, R.id.recycler_catalogs));
        assertTrue(MastersScreen.hasText(row, "Número de páginas:3"));
        assertTrue(((android.widget.ImageView) row.findViewById(R.id.icon)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);

        // Once the list is left, nothing of it stays bound to the activity.
        CatalogListViewModel list = new ViewModelProvider(AppScreens.currentFragment(activity)).get(CatalogListViewModel.class);
        MastersScreen.menu(activity, R.id.menu_nav_article_list);
        assertFalse(list.getCatalogs().hasObservers());
    }

    /**
     * J18 and J20: a new catalog gets its pages from the article list (several per visit, the
     * menu counting the picks, "clear" undoing them, a page picked twice kept once), loses one
     * to a swipe, and is saved with its settings, its article links and a cover thumbnail; the
     * configurator then opens empty for the next one.
     */
    @Test
    public void createCatalog() {
        MainActivity activity = toCatalogs();
        MastersScreen.click(activity, R.id.add_catalog);
        assertEquals("nav_configurator", AppScreens.destination(activity));
        // A save with no pages is refused, one with the cover flag and no page for the cover
        // fails; the catalog is still stored as new once it has pages.
        MastersScreen.menu(activity, R.id.save);
        assertEquals(activity.getString(R.string.message_pages_empty), ShadowToast.getTextOfLatestToast());
        MastersScreen.menu(activity, R.id.add_pages);
        MastersScreen.menu(activity, R.id.action_accept);
        CompoundButton useCover = MastersScreen.view(activity, R.id.use_cover);
        useCover.setChecked(true);
        MastersScreen.menu(activity, R.id.save);
        AppScreens.idleUntil(() -> "Upps! algo fallo".equals(ShadowToast.getTextOfLatestToast()));
        useCover.setChecked(false);

        // First visit: pick two, clear, pick Cuaderno and Lápiz.
        MastersScreen.menu(activity, R.id.add_pages);
        assertEquals("nav_articles_list", AppScreens.destination(activity));
        tapArticle(activity, "Cuaderno profesional");
        tapArticle(activity, "Goma blanca");
        assertEquals("2", MastersScreen.menuTitle(activity, R.id.action_item_count));
        assertTrue(MastersScreen.rowWith(activity, R.id.recycler_articles, "Goma blanca").isActivated());
        MastersScreen.menu(activity, R.id.action_clear);
        assertEquals("0", MastersScreen.menuTitle(activity, R.id.action_item_count));
        assertFalse(MastersScreen.rowWith(activity, R.id.recycler_articles, "Goma blanca").isActivated());
        tapArticle(activity, "Cuaderno profesional");
        tapArticle(activity, "Lápiz del 2");
        MastersScreen.menu(activity, R.id.action_accept);
        assertEquals("nav_configurator", AppScreens.destination(activity));
        assertEquals("Número de páginas: 2", MastersScreen.text(activity, R.id.number_pages));

        // Second visit: Lápiz again and Goma; Lápiz stays once.
        MastersScreen.menu(activity, R.id.add_pages);
        tapArticle(activity, "Lápiz del 2");
        tapArticle(activity, "Goma blanca");
        MastersScreen.menu(activity, R.id.action_accept);
        assertEquals("Número de páginas: 3", MastersScreen.text(activity, R.id.number_pages));
        assertEquals(3, MastersScreen.rowCount(activity, R.id.recycler_pages));

        // Goma is swiped away.
        swipe(activity, MastersScreen.rowWith(activity, R.id.recycler_pages, "Goma blanca"));
        assertEquals("Número de páginas: 2", MastersScreen.text(activity, R.id.number_pages));
        assertEquals(2, MastersScreen.rowCount(activity, R.id.recycler_pages));

        ((EditText) MastersScreen.view(activity, R.id.name)).setText("Útiles escolares");
        ((Spinner) MastersScreen.view(activity, R.id.font_type)).setSelection(3);
        ((Spinner) MastersScreen.view(activity, R.id.font_color_picker)).setSelection(5);
        ((Spinner) MastersScreen.view(activity, R.id.background_color_picker)).setSelection(1);
        AppScreens.idle();
        MastersScreen.menu(activity, R.id.save);
        AppScreens.idleUntil(() -> "nav_catalogs_list".equals(AppScreens.destination(activity)));
        assertEquals("Guardado correcto", ShadowToast.getTextOfLatestToast());
        MastersScreen.rowWith(activity, R.id.recycler_catalogs, "Útiles escolares");
        assertFalse(new ViewModelProvider(activity).get(NoteViewModel.class).getCatalogPages().hasObservers());

        Catalog saved = catalogs().get(0);
        assertEquals("Útiles escolares", saved.getName());
        assertEquals("DejaVu Sans", saved.getFontType());
        assertEquals(3, (int) saved.getFontTypeIndex());
        assertEquals("3F51B5", saved.getFontColor());
        assertEquals(5, saved.getFontIndex());
        assertEquals("FFFFFF", saved.getBackgroundColor());
        assertEquals(1, saved.getBackgroundIndex());
        assertFalse(saved.isUseCover());
        assertEquals(2, saved.getNumberPages());
        assertEquals(List.of(cuaderno.getId(), lapiz.getId()), pageIds(saved.getCatalogId()));
        // The thumbnail joins the two pages' photos in a 128 dp square.
        BitmapFactory.Options cover = new BitmapFactory.Options();
        cover.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(saved.getPortada(), 0, saved.getPortada().length, cover);
        int side = Math.round(128 * activity.getResources().getDisplayMetrics().density);
        assertEquals(side, cover.outWidth);
        assertEquals(side, cover.outHeight);

        // The next catalog starts empty, and the configurator stays open.
        MastersScreen.click(activity, R.id.add_catalog);
        AppScreens.idle();
        assertEquals("nav_configurator", AppScreens.destination(activity));
        assertEquals("", MastersScreen.text(activity, R.id.name));
        assertEquals("Número de páginas: 0", MastersScreen.text(activity, R.id.number_pages));
        assertEquals(0, MastersScreen.rowCount(activity, R.id.recycler_pages));

        // So does it after a catalog opened for editing and left unsaved.
        activity.onBackPressed();
        actionIcon(MastersScreen.rowWith(activity, R.id.recycler_catalogs, "Útiles escolares"), 3).performClick();
        AppScreens.idleUntil(() -> "Número de páginas: 2".equals(MastersScreen.text(activity, R.id.number_pages)));
        activity.onBackPressed();
        AppScreens.idle();
        MastersScreen.click(activity, R.id.add_catalog);
        assertEquals("Número de páginas: 0", MastersScreen.text(activity, R.id.number_pages));
    }

    /**
     * J20: the edit icon opens the catalog as saved; a new name, one page less, one page more
     * (the edits kept on coming back from the article list) and the cover flag (the first page's
     * photo becomes the cover) replace what was stored.
     */
    @Test
    public void editCatalog() throws IOException {
        Catalog catalog = primavera();
        Article regla = MastersScreen.article(db, "Regla", "Regla de 30 cm", 12f, Color.BLACK, 52);
        MainActivity activity = toCatalogs();
        actionIcon(MastersScreen.rowWith(activity, R.id.recycler_catalogs, "Catálogo de Primavera"), 3).performClick();
        AppScreens.idleUntil(() -> "Catálogo de Primavera".equals(MastersScreen.text(activity, R.id.name)));
        assertEquals("nav_configurator", AppScreens.destination(activity));
        assertEquals("Número de páginas: 3", MastersScreen.text(activity, R.id.number_pages));
        assertEquals(1, ((Spinner) MastersScreen.view(activity, R.id.font_type)).getSelectedItemPosition());
        assertEquals(5, ((Spinner) MastersScreen.view(activity, R.id.font_color_picker)).getSelectedItemPosition());
        assertEquals(9, ((Spinner) MastersScreen.view(activity, R.id.background_color_picker)).getSelectedItemPosition());
        // The loaded catalog lets the wait dialog go.
        assertFalse(new ViewModelProvider(AppScreens.currentFragment(activity)).get(ConfiguratorViewModel.class).getWaitDialog().getValue());

        swipe(activity, MastersScreen.rowWith(activity, R.id.recycler_pages, "Lápiz del 2"));
        ((EditText) MastersScreen.view(activity, R.id.name)).setText("Catálogo de Verano");
        MastersScreen.menu(activity, R.id.add_pages);
        tapArticle(activity, "Regla de 30 cm");
        MastersScreen.menu(activity, R.id.action_accept);
        assertEquals("nav_configurator", AppScreens.destination(activity));
        assertEquals("Catálogo de Verano", MastersScreen.text(activity, R.id.name));
        assertEquals("Número de páginas: 3", MastersScreen.text(activity, R.id.number_pages));
        ((CompoundButton) MastersScreen.view(activity, R.id.use_cover)).setChecked(true);
        MastersScreen.menu(activity, R.id.save);
        AppScreens.idleUntil(() -> "nav_catalogs_list".equals(AppScreens.destination(activity)));

        assertEquals(1, catalogs().size());
        Catalog saved = catalogs().get(0);
        assertEquals(catalog.getCatalogId(), saved.getCatalogId());
        assertEquals("Catálogo de Verano", saved.getName());
        assertTrue(saved.isUseCover());
        assertEquals(3, saved.getNumberPages());
        assertArrayEquals(cuaderno.getIcono(), saved.getPortada());
        assertEquals(List.of(cuaderno.getId(), goma.getId(), regla.getId()), pageIds(saved.getCatalogId()));
    }

    /**
     * J21: the PDF icon asks for a grid format and builds the catalog in it (a title page, then
     * four articles a page for 2 x 2), then shares it; the options do not come back by themselves.
     */
    @Test
    public void exportCatalogPdf() throws Exception {
        primavera();
        MainActivity activity = toCatalogs();
        View row = MastersScreen.rowWith(activity, R.id.recycler_catalogs, "Catálogo de Primavera");
        row.findViewById(R.id.export_pdf).performClick();
        AppScreens.idle();
        AlertDialog formats = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(20, formats.getListView().getAdapter().getCount());
        assertEquals("2 x 2 (4 artículos por página)", formats.getListView().getAdapter().getItem(4).toString());
        formats.getListView().performItemClick(null, 4, 4);
        // The PDF is built off the main thread: it is written while the main looper stands still.
        File pdf = new File(MastersScreen.pdfFolder(), "Catalogo de Primavera.pdf");
        for (int i = 0; i < 500 && !pdf.exists(); i++) {
            Thread.sleep(20);
        }
        assertTrue(pdf.exists());
        AlertDialog options = MastersScreen.waitForOptions();

        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(2, document.getNumberOfPages());
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setStartPage(2);
            stripper.setEndPage(2);
            String grid = stripper.getText(document);
            assertTrue(grid, grid.contains("Cuaderno") && grid.contains("Lápiz del 2") && grid.contains("Goma blanca"));
        }

        MastersScreen.select(options, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString(), uri.getPath().endsWith("Catalogo%20de%20Primavera.pdf")
                || uri.getPath().endsWith("Catalogo de Primavera.pdf"));

        // The options show once per tap: not on coming back from the configurator, nor (with no
        // error either) once the catalog is deleted.
        MastersScreen.click(activity, R.id.add_catalog);
        activity.onBackPressed();
        AppScreens.idle();
        assertFalse(options.isShowing());
        MastersScreen.rowWith(activity, R.id.recycler_catalogs, "Catálogo de Primavera").findViewById(R.id.delete).performClick();
        AppScreens.idleUntil(() -> MastersScreen.rowCount(activity, R.id.recycler_catalogs) == 0);
        assertFalse(options.isShowing());
        assertFalse(MastersScreen.hasText(activity.getWindow().getDecorView(), "No se pudo generar el catálogo"));
    }

    /**
     * J21: printing hands the print service the catalog's PDF as it is; when the file can no
     * longer be read, the print job is told that writing failed.
     */
    @Test
    @Config(shadows = CapturingPrintManager.class)
    public void printCatalogPdf() throws IOException {
        primavera();
        MainActivity activity = toCatalogs();
        MastersScreen.rowWith(activity, R.id.recycler_catalogs, "Catálogo de Primavera").findViewById(R.id.export_pdf).performClick();
        AppScreens.idle();
        MastersScreen.select((AlertDialog) ShadowDialog.getLatestDialog(), 4);
        MastersScreen.select(MastersScreen.waitForOptions(), 2);

        File pdf = new File(MastersScreen.pdfFolder(), "Catalogo de Primavera.pdf");
        File printed = new File(activity.getCacheDir(), "print.pdf");
        List<String> results = new java.util.ArrayList<>();
        PrintDocumentAdapter.WriteResultCallback callback = new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                results.add("finished");
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                results.add("failed");
            }
        };
        print(printed, callback);
        assertEquals(pdf.length(), printed.length());
        assertTrue(pdf.delete());
        print(printed, callback);
        assertEquals(List.of("finished", "failed"), results);
    }

    private static void print(File printed, PrintDocumentAdapter.WriteResultCallback callback) throws IOException {
        try (ParcelFileDescriptor destination = ParcelFileDescriptor.open(printed,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            CapturingPrintManager.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination, new CancellationSignal(), callback);
        }
    }

    /**
     * The host's print service: keeps the document adapter that a print job was given.
     */
    @Implements(PrintManager.class)
    public static class CapturingPrintManager {
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            adapter = documentAdapter;
            return null;
        }
    }

    /**
     * J22: the delete icon removes the catalog and its links; the articles stay.
     */
    @Test
    public void deleteCatalog() {
        Catalog catalog = primavera();
        MainActivity activity = toCatalogs();
        MastersScreen.rowWith(activity, R.id.recycler_catalogs, "Catálogo de Primavera").findViewById(R.id.delete).performClick();
        AppScreens.idleUntil(() -> catalogs().isEmpty());
        assertTrue(db.getCatalogDAO().findCatalogWithArticles(catalog.getCatalogId()).blockingFirst().isEmpty());
        assertEquals(3, db.getArticleDAO().findAll().blockingFirst().size());
        AppScreens.idleUntil(() -> MastersScreen.rowCount(activity, R.id.recycler_catalogs) == 0);
    }

    private static void tapArticle(MainActivity activity, String descripcion) {
        MastersScreen.rowWith(activity, R.id.recycler_articles, descripcion).performClick();
        AppScreens.idle();
    }

    private static View actionIcon(View row, int index) {
        return ((ViewGroup) row.findViewById(R.id.actions)).getChildAt(index);
    }

    /**
     * A finger drags the row across the list to the right and lifts.
     */
    private static void swipe(MainActivity activity, View row) {
        RecyclerView recycler = MastersScreen.view(activity, R.id.recycler_pages);
        float y = row.getTop() + row.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 10; i++) {
            recycler.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, 50 + i * 95, y, 0));
        }
        recycler.dispatchTouchEvent(MotionEvent.obtain(start, start + 176, MotionEvent.ACTION_UP, 1000, y, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        AppScreens.idle();
    }
}
