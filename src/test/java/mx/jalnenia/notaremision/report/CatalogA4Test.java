/*
 * Renders catalogs with CatalogA4 into a temporary folder, then reads the PDFs back with PDFBox to
 * check page counts, the text on each page and how many images each page holds. build() gives
 * every article a title, a description, a price and a blank 64×48 JPEG photo, and renders them
 * with a font from the app's assets. pageText and images each inspect one page.
 */
package mx.jalnenia.notaremision.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import mx.jalnenia.notaremision.bean.Render;
import mx.jalnenia.notaremision.enums.Format;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Catalog;

/**
 * J21: a catalog PDF has a cover page, then one page per itemsPerPage articles of its grid
 * format, each article with its photo and texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogA4Test {

    /**
     * Holds the photos and the PDF, and JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void coverThenTwoByTwoPages() throws IOException {
        // The first article is the cover; the other five fill a 2x2 page and one more.
        PDDocument document = build(true, Format.PAGE_2x2, 6);
        try {
            // Six articles with a cover and four per page: the cover takes article 1 and one
            // image, page 2 takes articles 2 to 5 with four images, and page 3 takes article 6.
            assertEquals(3, document.getNumberOfPages());
            assertTrue(pageText(document, 1).contains("Catálogo de Primavera"));
            assertEquals(1, images(document.getPage(0)));
            String second = pageText(document, 2);
            for (int i = 2; i <= 5; i++) {
                assertTrue(second.contains("Artículo " + i));
                assertTrue(second.contains("Descripción del artículo " + i));
            }
            assertFalse(second.contains("Artículo 1"));
            assertEquals(4, images(document.getPage(1)));
            assertTrue(pageText(document, 3).contains("Artículo 6"));
            assertEquals(1, images(document.getPage(2)));
        } finally {
            document.close();
        }
    }

    @Test
    public void titlePageThenThreePerPage() throws IOException {
        PDDocument document = build(false, Format.PAGE_3x1, 5);
        try {
            // Without a cover, the first page carries only the title. Five articles at three per
            // page then fill pages 2 and 3, the last with two.
            assertEquals(3, document.getNumberOfPages());
            // The 70-point title wraps within the page width.
            assertEquals("Catálogo de Primavera", pageText(document, 1).trim().replaceAll("\\s+", " "));
            String second = pageText(document, 2);
            assertTrue(second.contains("Artículo 1") && second.contains("Artículo 3"));
            String third = pageText(document, 3);
            assertTrue(third.contains("Artículo 4") && third.contains("Artículo 5"));
            assertEquals(2, images(document.getPage(2)));
        } finally {
            document.close();
        }
    }

    @Test
    public void oneByOneHasNoBlankLastPage() throws IOException {
        try (PDDocument document = build(false, Format.PAGE_1x1, 5)) {
            // One article per page gives a title page plus five pages, six in all, so a blank
            // seventh page would fail the count.
            assertEquals(6, document.getNumberOfPages());
            assertTrue(pageText(document, 6).contains("Artículo 5"));
        }
    }

    private PDDocument build(boolean useCover, Format format, int count) throws IOException {
        Catalog catalog = new Catalog();
        catalog.setName("Catálogo de Primavera");
        catalog.setFontType("Liberation Serif");
        catalog.setFontColor("1A237E");
        catalog.setBackgroundColor("FFF8E1");
        catalog.setUseCover(useCover);
        List<Article> articles = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Article article = new Article();
            article.setId(i);
            article.setTitle("Artículo " + i);
            article.setDescripcion("Descripción del artículo " + i);
            article.setPrecioUnitario(10 * i);
            File photo = folder.newFile("foto" + i + ".jpg");
            // Each article gets a real JPEG file on disk, which it refers to by its absolute path.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            article.setImagePath(photo.getAbsolutePath());
            articles.add(article);
        }
        File pdf = new File(folder.getRoot(), "catalogo.pdf");
        new CatalogA4().catalog(new Render(catalog, articles, format,
                RuntimeEnvironment.getApplication().getAssets().open("fonts/Liberation_Serif.ttf"), pdf));
        // The caller owns the loaded document and must close it.
        return PDDocument.load(pdf);
    }

    private static String pageText(PDDocument document, int page) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        // Start and end pages are 1-based and inclusive, so setting both to the same number
        // extracts just that page.
        stripper.setStartPage(page);
        stripper.setEndPage(page);
        return stripper.getText(document);
    }

    private static int images(PDPage page) {
        int count = 0;
        // Counts every XObject name in the page's resources, and the tests treat that count as the
        // number of pictures on the page.
        for (Object ignored : page.getResources().getXObjectNames()) {
            count++;
        }
        return count;
    }
}
