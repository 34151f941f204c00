/*
 * Checks the history screen with Robolectric against a database seeded with two customers, two
 * articles and one earlier note. Each test saves a note through toHistory, or through the note
 * screen directly, and then acts on a history row or the export button. The row actions are
 * building the A4 or 1_4 PDF and picking share, open or print, previewing the note as a JPEG,
 * deleting the note, and sending an error report. The results are read back from the shadowed
 * activity's started intents, the files under files/nota_remision and cache/logs, and the
 * database. PDFBox, POI and zip4j parse the PDF, XLS and zip output.
 */
package mx.jalnenia.notaremision.ui.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import net.lingala.zip4j.ZipFile;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;

import javax.imageio.ImageIO;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;
import mx.jalnenia.notaremision.ui.history.PreviewFragment;

/**
 * J6-J11: the history screen, reached by saving a note, lists the saved notes; from a row it
 * builds the note's PDF (A4 or 1_4) and shares, opens or prints it, previews it as an image,
 * deletes the note with its files, and e-mails an error report; "export" writes all notes to XLS.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {

    private NotesData data;
    /**
     * The note saved in setUp; a note saved later in a test takes the next id.
     */
    private Note earlier;
    /**
     * Folder under the app's files dir where the built PDFs, JPEG previews and the XLS export are
     * written.
     */
    private File folder;

    @Before
    public void setUp() {
        data = NotesData.afterFirstRun(1);
        Customer juan = data.customer("Juan Pérez");
        data.customer("María López");
        Article martillo = data.article("Martillo", 1034.5f);
        Article clavos = data.article("Caja de clavos", 100f);
        // Month 2 is March because Calendar months count from zero. The note holds both articles,
        // 1034.50 + 100 = 1134.50, with 34.50 passed as its discount.
        earlier = data.note(juan, new GregorianCalendar(2024, 2, 15).getTime(), 34.5f, martillo, clavos);
        folder = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "nota_remision");
    }

    @After
    public void tearDown() {
        data.close();
    }

    /**
     * J6: saving a note opens history, which lists it with the note saved before.
     */
    @Test
    public void historyListsSavedNotes() {
        MainActivity activity = toHistory();

        RecyclerView list = activity.findViewById(R.id.recycler_history);
        // The earlier row shows 1134.50 and its date as dd-MM-yyyy; the next id is the 100.00 note
        // just saved by toHistory.
        View row = NoteScreen.historyRow(activity, earlier.getId());
        assertTrue(NoteScreen.hasText(row, "$ 1134.50"));
        assertTrue(NoteScreen.hasText(row, "15-03-2024"));
        assertTrue(NoteScreen.hasText(NoteScreen.historyRow(activity, earlier.getId() + 1), "$ 100.00"));
        // Two rows: the note from setUp and the one saved by toHistory.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * J7: build the A4 PDF of a note, then share, open and print it; the 1_4 choice writes its
     * own file.
     */
    @Test
    public void buildPdfThenShareOpenPrint() throws IOException {
        MainActivity activity = toHistory();
        // Format 0 is A4. The returned dialog holds the share, open and print options, picked
        // below by index 0, 1 and 2.
        AlertDialog options = NoteScreen.build(activity, earlier.getId(), 0);

        // A built file is named by the note id padded to eight digits plus the format; id 1 gives
        // 00000001_A4.pdf.
        File pdf = new File(folder, String.format("%08d", earlier.getId()) + "_A4.pdf");
        assertTrue(pdf.exists());
        String text = pdfText(pdf);
        assertTrue(text, text.contains("La Estrella S.A. de C.V."));
        assertTrue(text, text.contains("Juan Pérez"));
        assertTrue(text, text.contains("Martillo"));
        assertTrue(text, text.contains("NOTA DE VENTA"));
        // 1134.50 in words, with the double space the generated text holds before CON.
        assertTrue(text, text.contains("MIL CIENTO TREINTA Y CUATRO PESOS  CON CINCUENTA CENTAVOS"));

        // Share: the chooser carries the PDF through the file provider.
        NoteScreen.select(options, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("mx.jalnenia.notaremision.fileprovider", uri.getAuthority());
        // Reading the shared URI back through the content resolver gives as many bytes as the
        // file, which ties the URI to that PDF.
        assertEquals(pdf.length(), readAll(activity, uri).length);

        // Open: a PDF viewer is installed. The files built are reused.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.pdfviewer";
        viewer.activityInfo.name = "Viewer";
        // Registering a viewer for ACTION_VIEW on this URI and type gives the open option an
        // activity to start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf"), viewer);
        NoteScreen.select(NoteScreen.build(activity, earlier.getId(), 0), 1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(uri, open.getData());

        // Print: the job goes to the print manager (Robolectric's Android has no print service).
        AlertDialog print = NoteScreen.build(activity, earlier.getId(), 0);
        NoteScreen.select(print, 2);
        // For print, the test only checks that the options dialog closes.
        assertFalse(print.isShowing());

        // The 1_4 choice.
        NoteScreen.build(activity, earlier.getId(), 1);
        // Format 1 writes its own _1_4 file next to the A4 one.
        assertTrue(new File(folder, String.format("%08d", earlier.getId()) + "_1_4.pdf").exists());
    }

    /**
     * J7: a quarter kilo at 39.99 comes to 9.9975; the note reads $10.00 and "diez pesos".
     */
    @Test
    public void amountInWordsOfFractionalQuantity() throws IOException {
        data.article("Queso", 39.99f);
        MainActivity activity = AppScreens.launch().get();
        NoteScreen.pickCustomer(activity, "María López");
        NoteScreen.pickArticle(activity, "Queso");
        NoteScreen.typeQuantity(activity, 0, "0.25");
        NoteScreen.refreshAndSave(activity);
        // This test skips toHistory, so the note saved here takes the id after the setUp note; the
        // options dialog is dismissed once the file is built.
        NoteScreen.build(activity, earlier.getId() + 1, 0).dismiss();

        String text = pdfText(new File(folder, String.format("%08d", earlier.getId() + 1) + "_A4.pdf"));
        assertTrue(text, text.contains("$10.00"));
        assertTrue(text, text.contains("DIEZ PESOS"));
    }

    /**
     * J8: a tap on the row previews the note as an image in the zoomable view.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewAsImage() throws IOException {
        MainActivity activity = toHistory();
        NoteScreen.historyRow(activity, earlier.getId()).performClick();
        // The row tap opens a choice dialog; option 0 is taken, and the test idles until
        // nav_preview shows.
        NoteScreen.select((AlertDialog) ShadowDialog.getLatestDialog(), 0);
        AppScreens.idleUntil(() -> "nav_preview".equals(AppScreens.destination(activity)));

        PreviewFragment preview = (PreviewFragment) AppScreens.currentFragment(activity);
        File image = new File(folder, String.format("%08d", earlier.getId()) + "_A4.jpeg");
        // The preview gets the path of the JPEG written next to the PDF, with the same name and a
        // .jpeg extension.
        assertEquals(image.getAbsolutePath(), preview.getArguments().getString("path"));
        BufferedImage page = ImageIO.read(image);
        // A4 is 595 points wide; at 160 dpi that is 595 * 160 / 72 = 1322 pixels in integer
        // division.
        assertEquals(595 * 160 / 72, page.getWidth());
        int white = 0, dark = 0;
        for (int rgb : page.getRGB(0, 0, page.getWidth(), page.getHeight(), null, 0, page.getWidth())) {
            // Averages the three 8-bit channels of each packed RGB pixel; above 240 counts as
            // white, below 64 as dark.
            int grey = ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3;
            white += grey > 240 ? 1 : 0;
            dark += grey < 64 ? 1 : 0;
        }
        // White page with the note's dark text: mostly white, some dark, not one colour.
        assertTrue(white + " white", white > page.getWidth() * page.getHeight() / 2);
        assertTrue(dark + " dark", dark > 1000);
        assertNotNull(preview.getDialog().findViewById(R.id.preview_note));
        preview.getDialog().findViewById(R.id.close_button).performClick();
        AppScreens.idle();
        assertEquals("nav_history", AppScreens.destination(activity));
    }

    /**
     * J9: deleting a note removes it, its lines and its built files; the list follows.
     */
    @Test
    public void deleteNoteWithItsFiles() {
        MainActivity activity = toHistory();
        // Builds the A4 files first, so the deletion has files to remove.
        NoteScreen.build(activity, earlier.getId(), 0).dismiss();
        File pdf = new File(folder, String.format("%08d", earlier.getId()) + "_A4.pdf");
        File jpeg = new File(folder, String.format("%08d", earlier.getId()) + "_A4.jpeg");
        assertTrue(pdf.exists());

        NoteScreen.historyRow(activity, earlier.getId()).findViewById(R.id.delete).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_history);
        // The test idles until the adapter drops to the one remaining note.
        AppScreens.idleUntil(() -> list.getAdapter().getItemCount() == 1);

        // Only the note saved by toHistory remains, and no lines are left for the deleted id.
        assertEquals(1, data.notes().size());
        assertTrue(data.lines(earlier.getId()).isEmpty());
        assertFalse(pdf.exists());
        assertFalse(jpeg.exists());
    }

    /**
     * J10: the error report of a note is an encrypted zip of the note as JSON, attached to an
     * e-mail to support.
     */
    @Test
    public void reportErrorByEmail() throws Exception {
        MainActivity activity = toHistory();
        NoteScreen.historyRow(activity, earlier.getId()).findViewById(R.id.report_error).performClick();
        // The test idles until the app has started an activity, then takes that intent.
        AppScreens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("soporte@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The last segment of the attachment URI is the zip's file name inside cache/logs; equal
        // byte counts tie the URI to that file.
        File zip = new File(new File(activity.getCacheDir(), "logs"), uri.getLastPathSegment());
        assertTrue(zip.getName().endsWith(".zip"));
        assertEquals(zip.length(), readAll(activity, uri).length);

        // The zip is opened with the app's password; its first entry is read as UTF-8 JSON and
        // must name the note's customer and article.
        ZipFile zipFile = new ZipFile(zip, "ZIP_PASSWORD_PLACEHOLDER".toCharArray());
        assertTrue(zipFile.isEncrypted());
        try (InputStream in = zipFile.getInputStream(zipFile.getFileHeaders().get(0))) {
            String json = new String(readAll(in), StandardCharsets.UTF_8);
            assertTrue(json, json.contains("Juan Pérez"));
            assertTrue(json, json.contains("Martillo"));
        }
    }

    /**
     * J11: "export" writes every note to the XLS file and offers it; printing is refused.
     */
    @Test
    public void exportNotesToXls() throws IOException {
        MainActivity activity = toHistory();
        activity.findViewById(R.id.export).performClick();
        AlertDialog options = NoteScreen.waitForOptions();

        File xls = new File(folder, "resumen de notas.xls");
        try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(xls))) {
            Sheet sheet = workbook.getSheet("Notas");
            // getLastRowNum is zero-based, so 2 means three rows: the header and the two saved
            // notes.
            assertEquals(2, sheet.getLastRowNum());
            assertEquals("No. de venta", sheet.getRow(0).getCell(0).getStringCellValue());
        }

        NoteScreen.select(options, 0);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.ms-excel", send.getType());

        activity.findViewById(R.id.export).performClick();
        // Option 2, print, is refused for the XLS with a toast.
        NoteScreen.select(NoteScreen.waitForOptions(), 2);
        assertEquals("Opción no compatible", ShadowToast.getTextOfLatestToast());

        // Deleting a note does not offer the file again.
        ShadowDialog.getLatestDialog().dismiss();
        NoteScreen.historyRow(activity, earlier.getId()).findViewById(R.id.delete).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_history);
        AppScreens.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The latest dialog is still the one dismissed above, so its not showing means the
        // deletion opened no new options dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Writes and saves a note for María on the note screen, which opens history.
     */
    private MainActivity toHistory() {
        MainActivity activity = AppScreens.launch().get();
        NoteScreen.pickCustomer(activity, "María López");
        NoteScreen.pickArticle(activity, "Caja de clavos");
        NoteScreen.refreshAndSave(activity);
        return activity;
    }

    private static String pdfText(File pdf) throws IOException {
        try (PDDocument document = PDDocument.load(pdf)) {
            // Extracts the text of every page; try-with-resources closes the document.
            return new PDFTextStripper().getText(document);
        }
    }

    private static byte[] readAll(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Reads through the content resolver, so file provider URIs are read the way a
            // receiving app would read them.
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // Copies 8 KB at a time until read returns -1 at end of stream.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
