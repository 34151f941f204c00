/*
 * Tests two catalog rules with Robolectric and native graphics, each against an in-memory Room
 * database built before the test and closed after it. The cover test stores articles with
 * generated JPEG icons, saves catalogs through ConfiguratorViewModel by way of the save helper,
 * and decodes the stored cover bitmap to sample its quadrants. The format test renders one PDF per
 * Format with CatalogA4 into a temporary folder and reads each page's text back with PDFBox.
 */
package mx.jalnenia.notaremision.ui.catalogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import androidx.room.Room;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mx.jalnenia.notaremision.bean.Render;
import mx.jalnenia.notaremision.data.source.local.CatalogLocalDataSource;
import mx.jalnenia.notaremision.data.source.remote.CatalogRemoteDataSource;
import mx.jalnenia.notaremision.data.source.repositories.CatalogRepository;
import mx.jalnenia.notaremision.enums.Format;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.report.CatalogA4;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.articles.MastersScreen;

/**
 * The rules under J20 and J21: a catalog's cover thumbnail, and how many articles each grid
 * format puts on a page. (Pages picked twice are kept once: CatalogJobsTest.createCatalog.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogRulesTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the PDFs written
     * per format do not outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private NoteDatabase db;

    @Before
    public void setUp() {
        // allowMainThreadQueries lets the blockingGet and blockingFirst calls run on the test
        // thread, which Robolectric treats as the main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NoteDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Without the cover flag the thumbnail joins the photos of the first four pages that have
     * one, in a 2 x 2 square; with it, the first page's photo is the cover.
     */
    @Test
    public void coverThumbnail() throws IOException {
        List<Article> pages = new ArrayList<>();
        // The null entry gives one article without an icon, which the cover must skip: the photos
        // are on pages 1, 2, 4, 5 and 6, so the first four with one are red, green, blue and
        // white, and black must be left out.
        for (Color color : new Color[]{Color.RED, Color.GREEN, null, Color.BLUE, Color.WHITE, Color.BLACK}) {
            Article article = new Article();
            article.setDescripcion(String.valueOf(color));
            article.setIcono(color == null ? null : MastersScreen.jpeg(color, 64));
            // The id generated by the insert is set back on the article before it is passed to
            // save.
            article.setId(db.getArticleDAO().insert(article).blockingGet().intValue());
            pages.add(article);
        }

        Catalog joined = save(new Catalog(), pages);
        Bitmap cover = BitmapFactory.decodeByteArray(joined.getPortada(), 0, joined.getPortada().length);
        // 128 comes from the Rect passed in save, so each of the four photos fills a 64 x 64
        // quadrant.
        assertEquals(128, cover.getWidth());
        assertEquals(128, cover.getHeight());
        // Samples sit at the centre of each quadrant (32 and 96), away from the seams, and the
        // order read is row by row: top-left, top-right, bottom-left, bottom-right.
        assertColor(Color.RED, cover.getPixel(32, 32));
        assertColor(Color.GREEN, cover.getPixel(96, 32));
        assertColor(Color.BLUE, cover.getPixel(32, 96));
        assertColor(Color.WHITE, cover.getPixel(96, 96));

        Catalog first = new Catalog();
        first.setUseCover(true);
        // With the flag set, the stored bytes must equal the first icon exactly, not a re-encoded
        // copy.
        assertArrayEquals(pages.get(0).getIcono(), save(first, pages).getPortada());
    }

    /**
     * Every grid format puts rows x columns articles on a page, after the title page.
     */
    @Test
    public void itemsPerPageOfEveryFormat() throws IOException {
        for (Format format : Format.values()) {
            // One article more than fits, so exactly one spills onto the next page; with 6 per
            // page, articles 1 to 6 fill page 2 and article 7 lands on page 3.
            int count = format.itemsPerPage + 1;
            List<Article> articles = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                Article article = new Article();
                article.setId(i);
                // The brackets make each marker unique in the extracted text: "[1]" is not
                // contained in "[10]", and a bare price digit cannot match.
                article.setTitle("[" + i + "]");
                article.setDescripcion("Artículo");
                article.setPrecioUnitario(i);
                articles.add(article);
            }
            Catalog catalog = new Catalog();
            catalog.setName("Formatos");
            catalog.setFontType("Liberation Sans");
            catalog.setFontColor("000000");
            catalog.setBackgroundColor("FFFFFF");
            File pdf = new File(folder.getRoot(), format.name() + ".pdf");
            new CatalogA4().catalog(new Render(catalog, articles, format,
                    RuntimeEnvironment.getApplication().getAssets().open("fonts/Liberation_Sans.ttf"), pdf));
            try (PDDocument document = PDDocument.load(pdf)) {
                // Page 1 is the title page, page 2 the full grid and page 3 the remainder.
                String full = text(document, 2);
                String rest = text(document, 3);
                for (int i = 1; i <= count; i++) {
                    boolean onFirst = i <= format.itemsPerPage;
                    // Each marker must be on exactly one of the two pages: the first itemsPerPage
                    // on page 2, the last one on page 3.
                    assertEquals(format + " [" + i + "]", onFirst, full.contains("[" + i + "]"));
                    assertEquals(format + " [" + i + "]", !onFirst, rest.contains("[" + i + "]"));
                }
                assertFalse(format.name(), text(document, 1).contains("["));
            }
        }
    }

    /**
     * Fills the catalog's name, font and page count, saves it through a view model wired to the
     * test database, waits for the asynchronous save to report, and returns the last row of
     * findAll, taken as the one just saved.
     */
    private Catalog save(Catalog catalog, List<Article> pages) {
        catalog.setName("Portadas");
        catalog.setFontType("Liberation Sans");
        catalog.setFontTypeIndex(0);
        catalog.setNumberPages(pages.size());
        ConfiguratorViewModel viewModel = new ConfiguratorViewModel(db,
                new CatalogRepository(new CatalogRemoteDataSource(), new CatalogLocalDataSource(db.getCatalogDAO())));
        viewModel.save(catalog, pages, false, new Rect(0, 0, 128, 128));
        // The save completes off the calling path, so the result is polled until getSuccessSave
        // holds a value.
        AppScreens.idleUntil(() -> viewModel.getSuccessSave().getValue() != null);
        assertTrue(viewModel.getSuccessSave().getValue());
        List<Catalog> stored = db.getCatalogDAO().findAll().blockingFirst();
        return stored.get(stored.size() - 1);
    }

    /**
     * Accepts a pixel whose summed per-channel distance from the expected colour is under 60,
     * which tolerates JPEG loss; a pixel (250, 5, 3) checked against red gives 5 + 5 + 3 = 13 and
     * passes.
     */
    private static void assertColor(Color expected, int pixel) {
        int distance = Math.abs(expected.getRed() - android.graphics.Color.red(pixel))
                + Math.abs(expected.getGreen() - android.graphics.Color.green(pixel))
                + Math.abs(expected.getBlue() - android.graphics.Color.blue(pixel));
        assertTrue(expected + " vs " + Integer.toHexString(pixel), distance < 60);
    }

    /**
     * PDFBox page numbers start at 1, and setting both start and end page limits the extraction to
     * that single page.
     */
    private static String text(PDDocument document, int page) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(page);
        stripper.setEndPage(page);
        return stripper.getText(document);
    }
}
