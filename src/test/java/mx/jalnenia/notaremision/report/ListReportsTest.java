/*
 * Checks the list reports by reading back what they write. The two PDF tests each build 70
 * numbered rows, write them with ArticlesA4 or CustomersA4 into a file in the temporary folder,
 * then hand the file to assertEveryRow. That helper extracts the text with PDFBox and checks the
 * page count, the title and every row. The spreadsheet test writes three notes with NotesXls and
 * reads the workbook back with POI's HSSF reader to check the header and each data row.
 */
package mx.jalnenia.notaremision.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mx.jalnenia.notaremision.persistence.model.Address;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.persistence.model.Note;

/**
 * J17, J26, J11: the article and customer lists print every row, going on to a second page, and
 * the notes sheet has a row per note.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListReportsTest {

    /**
     * Seventy rows is enough to overflow the first page, and assertEveryRow expects exactly two
     * pages, so changing this count can change the page count the helper demands.
     */
    private static final int ROWS = 70;

    /**
     * Each test gets a fresh directory that is deleted afterwards; newFile fails if the name
     * already exists, so each test uses its own file name.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void articleListPrintsEveryArticle() throws IOException {
        List<Article> articles = new ArrayList<>();
        for (int i = 1; i <= ROWS; i++) {
            Article article = new Article();
            article.setId(i);
            // The trailing ';' lets assertEveryRow match row 1 as "…número 1;" without also
            // matching rows 10 to 19.
            article.setDescripcion("Artículo número " + i + ";");
            article.setPrecioUnitario(i);
            articles.add(article);
        }
        File pdf = folder.newFile("articulos.pdf");
        // build reports success as a boolean, so a false result fails here before any PDF is
        // parsed.
        assertTrue(new ArticlesA4().build(pdf, articles));
        assertEveryRow(pdf, "Listado de artículos", "Artículo número ");
    }

    @Test
    public void customerListPrintsEveryCustomer() throws IOException {
        List<Customer> customers = new ArrayList<>();
        for (int i = 1; i <= ROWS; i++) {
            Customer customer = new Customer();
            customer.setId(i);
            customer.setName("Cliente " + i + ";");
            customer.setEmail("cliente" + i + "@correo.mx");
            customer.setMovil("555000" + i);
            // The report gets an Address object whose fields are all unset, instead of a null
            // address.
            customer.setAddress(new Address());
            customers.add(customer);
        }
        File pdf = folder.newFile("clientes.pdf");
        assertTrue(new CustomersA4().build(pdf, customers));
        assertEveryRow(pdf, "Listado de clientes", "Cliente ");
    }

    @Test
    public void notesSheetHasARowPerNote() throws IOException {
        List<Note> notes = new ArrayList<>();
        // Three notes with importe values of 100, 200 and 300 and item counts of 1, 2 and 3.
        for (int i = 1; i <= 3; i++) {
            Note note = new Note();
            note.setId(i);
            note.setNumItems(i);
            note.setFecha(new Date());
            note.setImporte(100 * i);
            notes.add(note);
        }
        File xls = folder.newFile("notas.xls");
        assertTrue(new NotesXls().catalog(notes, xls));
        try (InputStream in = new FileInputStream(xls); HSSFWorkbook workbook = new HSSFWorkbook(in)) {
            Sheet sheet = workbook.getSheet("Notas");
            // The physical row count is the one header row plus one row per note: 1 + 3 = 4.
            assertEquals(4, sheet.getPhysicalNumberOfRows());
            assertEquals("No. de venta", sheet.getRow(0).getCell(0).getStringCellValue());
            for (int i = 1; i <= 3; i++) {
                // Column 0 holds the note id and column 1 its item count; both are stored as
                // numbers and cast to int before comparing.
                assertEquals(i, (int) sheet.getRow(i).getCell(0).getNumericCellValue());
                assertEquals(i, (int) sheet.getRow(i).getCell(1).getNumericCellValue());
            }
        }
    }

    /** Each row's text ends with ';' so "1;" is not found inside "11;". */
    private static void assertEveryRow(File pdf, String title, String prefix) throws IOException {
        try (PDDocument document = PDDocument.load(pdf)) {
            // Seventy rows must fill exactly two pages; a third page or a single page fails this
            // check.
            assertEquals(2, document.getNumberOfPages());
            String text = new PDFTextStripper().getText(document);
            // The extracted text must open with the report title, so nothing may be drawn before
            // it.
            assertTrue(text.startsWith(title));
            for (int i = 1; i <= ROWS; i++) {
                // The assertion message names the missing row, for example "Cliente 42".
                assertTrue(prefix + i, text.contains(prefix + i + ";"));
            }
        }
    }
}
