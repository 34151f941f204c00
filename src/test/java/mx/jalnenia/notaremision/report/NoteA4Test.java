/*
 * Renders a single sales note to an A4 PDF and checks that the company, customer, lines, number,
 * amount in words and totals come out as extractable text. The test fills a Note with company,
 * customer and two article lines, then wraps it with a SettingsNote label. It reads three
 * Liberation Sans fonts from the app's assets through Robolectric, builds the PDF with NoteA4, and
 * searches the PDFBox-extracted text for each expected string. The address, line and asset helpers
 * supply the fixed address fields, the line amounts and the font bytes.
 */
package mx.jalnenia.notaremision.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Locale;

import mx.jalnenia.notaremision.bean.NoteWrapper;
import mx.jalnenia.notaremision.bean.SettingsNote;
import mx.jalnenia.notaremision.number2words.Converter;
import mx.jalnenia.notaremision.number2words.IConverter;
import mx.jalnenia.notaremision.persistence.model.Address;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Company;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;

/**
 * J7: the A4 note PDF, built with the app's note fonts, holds the company, customer, lines,
 * number, amount in words and totals as text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteA4Test {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void noteHoldsItsTexts() throws IOException {
        Company company = new Company();
        company.setRazonSocial("Ferretería La Tuerca");
        company.setName("José Ñúñez");
        company.setRfc("NUJ800101AB1");
        company.setPhone("5551234567");
        company.setAddress(address("Av. Juárez", "Centro"));
        Customer customer = new Customer();
        customer.setName("María López");
        customer.setEmail("maria@correo.mx");
        customer.setPhone("5557654321");
        customer.setMovil("5511112222");
        customer.setAddress(address("Calle Roble", "Las Flores"));

        Note note = new Note();
        note.setId(1);
        // GregorianCalendar months count from zero, so month index 2 must appear as "03" in the
        // printed date.
        note.setFecha(new GregorianCalendar(2024, 2, 15).getTime());
        note.setCompany(company);
        note.setCustomer(customer);
        // Line amounts come from the line helper: 100 × 2 = 200 and 1034.5 × 1 = 1034.5, and both
        // must be printed.
        note.setArticles(Arrays.asList(line("Caja de tornillos", 100f, 2), line("Martillo", 1034.5f, 1)));
        note.setImporte(1234.5f);
        // The expected "Valor total" of 1200 is the importe minus this discount: 1234.5 − 34.5.
        note.setDiscount(34.5f);
        // As HistoryViewModel composes it.
        IConverter converter = Converter.getMaleConverter(new Locale("es"));
        // The 0.5 peso fraction of 1234.5 is written as 50 centavos. The PDF is checked for the
        // upper-case phrases "…PESOS" and "CON CINCUENTA CENTAVOS" separately, so the doubled
        // space between them does not matter.
        note.setImportWord(converter.convert(1234) + " pesos " + " con " + converter.convert(50) + " centavos");
        NoteWrapper wrapper = new NoteWrapper();
        wrapper.setNote(note);
        SettingsNote settings = new SettingsNote();
        // This label is what the PDF must show as the note's title text.
        settings.labelNotaVenta = "Nota de venta";
        wrapper.setSettingsNote(settings);

        File pdf = folder.newFile("nota.pdf");
        // The fonts are passed as raw byte arrays in the order regular, bold, italic.
        NoteA4 report = new NoteA4(asset("fonts/Liberation_Sans.ttf"),
                asset("fonts/Liberation_Sans_Bold.ttf"), asset("fonts/Liberation_Sans_Italic.ttf"));
        // The first argument is passed as null, and the result is the build's success flag.
        assertTrue(report.build(null, pdf, wrapper));

        try (PDDocument document = PDDocument.load(pdf)) {
            // A note with two lines must fit on one page.
            assertEquals(1, document.getNumberOfPages());
            String text = new PDFTextStripper().getText(document);
            // Expected amounts are formatted with the same pattern the assertions compare against,
            // with two decimals always shown; for example, 1234.5 becomes "1,234.50" where the
            // locale groups with a comma.
            DecimalFormat money = new DecimalFormat("#,###.00");
            // The note id 1 must be printed zero-padded to eight digits after "Nº".
            for (String expected : new String[]{"Ferretería La Tuerca", "José Ñúñez", "NUJ800101AB1",
                    "Av. Juárez", "Nota de venta", "Nº 00000001", "15", "03", "2024",
                    "María López", "maria@correo.mx", "Calle Roble", "5511112222",
                    "Caja de tornillos", "Martillo", "$" + money.format(100), "$" + money.format(200),
                    "$" + money.format(1034.5),
                    "MIL DOSCIENTOS TREINTA Y CUATRO PESOS", "CON CINCUENTA CENTAVOS",
                    "Gran total", "$" + money.format(1234.5), "Descuento", "$" + money.format(34.5),
                    "Valor total", "$" + money.format(1200)}) {
                // On failure, the message shows the missing string followed by the whole extracted
                // text.
                assertTrue(expected + " in\n" + text, text.contains(expected));
            }
        }
    }

    private static Address address(String street, String colonia) {
        Address address = new Address();
        address.setStreet(street);
        address.setNumExt("12");
        address.setColonia(colonia);
        address.setCp("06000");
        address.setMunicipio("Cuauhtémoc");
        address.setState("CDMX");
        return address;
    }

    private static NoteArticle line(String description, float price, float quantity) {
        Article article = new Article();
        article.setDescripcion(description);
        article.setPrecioUnitario(price);
        NoteArticle line = new NoteArticle();
        line.setArticle(article);
        line.setQuantity(quantity);
        // The line importe is set here as price times quantity, so the report's printed line
        // amounts come from this product.
        line.setImporte(price * quantity);
        return line;
    }

    private static byte[] asset(String name) throws IOException {
        // The fonts are read from the app's packaged assets through the Robolectric application,
        // so the test uses the same font files the app ships.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return IOUtils.toByteArray(in);
        }
    }
}
