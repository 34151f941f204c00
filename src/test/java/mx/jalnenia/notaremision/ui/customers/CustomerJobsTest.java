/*
 * Drives the customer screens of MainActivity under Robolectric: navigation from the menu, the
 * customer form with its address dialog, the list rows, and the PDF export with its share, open
 * and print options. Each test runs after AppScreens.firstRunDone, uses a database from
 * FormScreens, and closes it afterwards. Customers are either inserted straight through the DAO by
 * the customer helper or entered through the form, and results are checked both in the views and
 * in the stored rows. The export test reads the written PDF with PDFBox, takes text positions from
 * textRuns, and then follows the intents the options dialog starts.
 */
package mx.jalnenia.notaremision.ui.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Address;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;
import mx.jalnenia.notaremision.ui.articles.MastersScreen;

/**
 * J23-J26: from the menu, the customer list shows the stored customers; a customer is added with
 * an address (address dialog) or "without address", edited, deleted; the list is exported as PDF
 * and shared, opened or printed.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    private NoteDatabase db;

    @Before
    public void setUp() {
        // Runs before the database is obtained and before any test launches the activity.
        AppScreens.firstRunDone();
        db = FormScreens.database();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * J23: the list shows every stored customer with its phone.
     */
    @Test
    public void browseCustomers() {
        customer("Juan Pérez", "3330001111");
        customer("María López", "3330002222");
        MainActivity activity = toList();

        // Rows are found by customer name; hasText then checks that the phone appears in that same
        // row.
        assertTrue(MastersScreen.hasText(row(activity, "Juan Pérez"), "3330001111"));
        assertTrue(MastersScreen.hasText(row(activity, "María López"), "3330002222"));
        // The count rules out extra or duplicated rows beyond the two inserted.
        assertEquals(2, MastersScreen.rowCount(activity, R.id.recycler_customers));
    }

    /**
     * J24: a new customer with an address from the address dialog, one "without address", then
     * the first one edited (its address kept).
     */
    @Test
    public void addAndEditCustomer() {
        MainActivity activity = toList();

        FormScreens.click(activity, R.id.add_customer);
        assertEquals("nav_customer", AppScreens.destination(activity));
        FormScreens.type(activity, R.id.razon_social_value, "Ferretería El Clavo");
        FormScreens.type(activity, R.id.movil_value, "3312223333");
        FormScreens.type(activity, R.id.phone_value, "3330001111");
        FormScreens.type(activity, R.id.email_value, "compras@clavo.example");
        FormScreens.enterAddress(activity, "Calle Roble", "12", "Las Flores", "44200", "Zapopan", "Jalisco");
        // The form composes the address as street and number, then "Col." neighbourhood, "C.P."
        // postal code, municipality and state, all separated by commas.
        assertEquals("Calle Roble 12, Col. Las Flores, C.P. 44200, Zapopan, Jalisco",
                FormScreens.<TextView>view(activity, R.id.complete_address).getText().toString());
        save(activity);

        FormScreens.click(activity, R.id.add_customer);
        FormScreens.type(activity, R.id.razon_social_value, "Público en general");
        FormScreens.<Switch>view(activity, R.id.without_address_value).setChecked(true);
        // Checking the switch hides the whole address block with GONE, so no address is entered
        // for this customer.
        assertEquals(View.GONE, FormScreens.view(activity, R.id.content_adddres).getVisibility());
        save(activity);

        // The checks below assume findAll returns customers in the order they were saved: index 0
        // is the first one entered, index 1 the one without an address.
        List<Customer> stored = db.getCustomerDAO().findAll().blockingFirst();
        assertEquals(2, stored.size());
        Customer clavo = stored.get(0);
        assertEquals("Ferretería El Clavo", clavo.getName());
        assertEquals("3312223333", clavo.getMovil());
        assertEquals("compras@clavo.example", clavo.getEmail());
        assertEquals("Zapopan", clavo.getAddress().getMunicipio());
        assertFalse(clavo.isWithoutAddress());
        Customer publico = stored.get(1);
        assertTrue(publico.isWithoutAddress());
        // A customer without an address still has an Address object, and it is empty.
        assertTrue(publico.getAddress().isEmpty());
        assertEquals(2, MastersScreen.rowCount(activity, R.id.recycler_customers));

        // Edit: the form comes filled; a new name is saved on the same row.
        edit(row(activity, "Ferretería El Clavo"));
        assertEquals("nav_customer", AppScreens.destination(activity));
        assertEquals("compras@clavo.example", FormScreens.<TextView>view(activity, R.id.email_value).getText().toString());
        FormScreens.type(activity, R.id.razon_social_value, "Ferretería El Clavo Dorado");
        save(activity);

        // Reading by the original id shows the edit updated the same row; equal addresses show it
        // kept the address, and a count still at 2 shows no new row was added.
        Customer edited = db.getCustomerDAO().findById(clavo.getId()).blockingGet();
        assertEquals("Ferretería El Clavo Dorado", edited.getName());
        assertEquals(clavo.getAddress(), edited.getAddress());
        assertEquals(2, db.getCustomerDAO().findAll().blockingFirst().size());
        row(activity, "Ferretería El Clavo Dorado");
    }

    /**
     * J24: the address picked for a new customer stays on the form when its view is re-created
     * (the device turned) and is saved with the customer.
     */
    @Test
    public void addressKeptWhenFormRecreated() {
        // The controller is kept, unlike in toList, because recreate needs it.
        ActivityController<MainActivity> controller = AppScreens.launch();
        FormScreens.menu(controller.get(), R.id.menu_nav_customer_list, "nav_customer_list");
        FormScreens.click(controller.get(), R.id.add_customer);
        FormScreens.type(controller.get(), R.id.razon_social_value, "Ferretería El Clavo");
        FormScreens.enterAddress(controller.get(), "Calle Roble", "12", "Las Flores", "44200", "Zapopan", "Jalisco");

        // recreate tears down and rebuilds the activity as a configuration change does; the idle
        // call lets the restored form settle before it is read.
        controller.recreate();
        AppScreens.idle();
        MainActivity activity = controller.get();
        assertEquals("nav_customer", AppScreens.destination(activity));
        assertEquals("Calle Roble 12, Col. Las Flores, C.P. 44200, Zapopan, Jalisco",
                FormScreens.<TextView>view(activity, R.id.complete_address).getText().toString());
        save(activity);
        // Only one customer exists here, so get(0) is the one just saved.
        assertEquals("Zapopan", db.getCustomerDAO().findAll().blockingFirst().get(0).getAddress().getMunicipio());
    }

    /**
     * J25: the row's delete icon removes the customer; the list follows.
     */
    @Test
    public void deleteCustomer() {
        customer("Juan Pérez", "3330001111");
        customer("María López", "3330002222");
        MainActivity activity = toList();

        row(activity, "Juan Pérez").findViewById(R.id.delete).performClick();
        // Deletion completes asynchronously, so the test waits until the list has dropped to one
        // row before reading the database.
        AppScreens.idleUntil(() -> MastersScreen.rowCount(activity, R.id.recycler_customers) == 1);

        List<Customer> stored = db.getCustomerDAO().findAll().blockingFirst();
        assertEquals(1, stored.size());
        assertEquals("María López", stored.get(0).getName());
    }

    /**
     * J26: "export" writes the customers' PDF and offers to share, open or print it. Juan's e-mail
     * is wider than its column: its two lines are centred in it, and the row grows to hold them.
     */
    @Test
    public void exportCustomersPdf() throws Exception {
        customer("Juan Pérez", "3330001111");
        customer("María López", "3330002222");
        MainActivity activity = toList();

        FormScreens.click(activity, R.id.export_pdf);
        // The PDF is read only after the options dialog has appeared.
        AlertDialog options = MastersScreen.waitForOptions();
        File pdf = new File(MastersScreen.pdfFolder(), "listado de clientes.pdf");
        try (PDDocument document = PDDocument.load(pdf)) {
            String text = new PDFTextStripper().getText(document);
            assertTrue(text, text.contains("Listado de clientes"));
            assertTrue(text, text.contains("Juan Pérez"));
            assertTrue(text, text.contains("maria@correo.example"));
            // Positions are looked up by exact text: the long e-mail is extracted as two runs, one
            // per wrapped line.
            Map<String, float[]> runs = textRuns(document);
            float[] header = runs.get("Correo electrónico");
            float[] first = runs.get("juan.perez.hernandez@");
            float[] last = runs.get("distribuidora-del-norte.example");
            // Centring is checked with left + right, which is twice the centre: a header spanning
            // 300 to 380 sums to 680, and a line spanning 290 to 390 also sums to 680, within 1
            // point.
            assertEquals(header[0] + header[1], first[0] + first[1], 1f);
            assertEquals(header[0] + header[1], last[0] + last[1], 1f);
            // Baselines grow downward, so the next row's name lying at least 10 points below the
            // second e-mail line shows the row grew to hold both lines.
            assertTrue(runs.get("María López")[2] - last[2] >= 10);
        }

        MastersScreen.select(options, 0);
        // Option 0 starts a chooser whose EXTRA_INTENT carries the actual send intent, with the
        // PDF type and a stream URI from the app's FileProvider authority.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("mx.jalnenia.notaremision.fileprovider", uri.getAuthority());

        FormScreens.click(activity, R.id.export_pdf);
        MastersScreen.select(MastersScreen.waitForOptions(), 1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Option 1 views the same URI that was shared.
        assertEquals(uri, open.getData());

        FormScreens.click(activity, R.id.export_pdf);
        AlertDialog print = MastersScreen.waitForOptions();
        MastersScreen.select(print, 2);
        // Only the closing of the dialog is checked for the print option.
        assertFalse(print.isShowing());

        // The options show once per tap: not on coming back from the form, nor after a delete.
        FormScreens.click(activity, R.id.add_customer);
        // Going back from the form and deleting a row must not show the options again; the latest
        // dialog is still the print one, so it must stay closed.
        activity.onBackPressed();
        AppScreens.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        row(activity, "Juan Pérez").findViewById(R.id.delete).performClick();
        AppScreens.idleUntil(() -> MastersScreen.rowCount(activity, R.id.recycler_customers) == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Stores a customer straight through the DAO with the phone also used as mobile; a name
     * starting with "M" gets the short e-mail, any other name the long one that overflows the
     * PDF's e-mail column.
     */
    private void customer(String name, String phone) {
        Customer customer = new Customer();
        customer.setName(name);
        customer.setPhone(phone);
        customer.setMovil(phone);
        customer.setEmail(name.startsWith("M") ? "maria@correo.example" : "juan.perez.hernandez@distribuidora-del-norte.example");
        Address address = new Address();
        address.setStreet("Av. Juárez");
        address.setNumExt("120");
        address.setMunicipio("Guadalajara");
        customer.setAddress(address);
        db.getCustomerDAO().insert(customer).blockingGet();
    }

    /** Each run of text: its left and right x and its baseline, downward from the page top. */
    private static Map<String, float[]> textRuns(PDDocument document) throws IOException {
        // writeString is called once per run of text; a run whose text repeats replaces the
        // earlier entry, so keys are expected to be unique.
        Map<String, float[]> runs = new HashMap<>();
        PDFTextStripper stripper = new PDFTextStripper() {
            @Override
            protected void writeString(String text, List<TextPosition> positions) {
                TextPosition first = positions.get(0);
                TextPosition last = positions.get(positions.size() - 1);
                // The array holds the first glyph's x, the last glyph's x plus its width, and the
                // first glyph's baseline.
                runs.put(text, new float[]{first.getXDirAdj(), last.getXDirAdj() + last.getWidthDirAdj(), first.getYDirAdj()});
            }
        };
        // Sorting by position makes runs follow the page layout rather than the content stream
        // order.
        stripper.setSortByPosition(true);
        stripper.getText(document);
        return runs;
    }

    /**
     * Launches the activity and opens the customer list from the menu; the controller is dropped,
     * so tests that need recreate launch it themselves.
     */
    private static MainActivity toList() {
        MainActivity activity = AppScreens.launch().get();
        FormScreens.menu(activity, R.id.menu_nav_customer_list, "nav_customer_list");
        return activity;
    }

    private static View row(MainActivity activity, String text) {
        return MastersScreen.rowWith(activity, R.id.recycler_customers, text);
    }

    /**
     * Saving returns to the list asynchronously, so the wait ends only when the destination is the
     * list again.
     */
    private static void save(MainActivity activity) {
        FormScreens.click(activity, R.id.save_ok);
        AppScreens.idleUntil(() -> "nav_customer_list".equals(AppScreens.destination(activity)));
    }

    /**
     * The row's edit icon (the one without an id, beside delete).
     */
    private static void edit(View row) {
        ((ViewGroup) row.findViewById(R.id.actions)).getChildAt(1).performClick();
        // The wait lets navigation to the filled form finish before the caller reads it.
        AppScreens.idle();
    }
}
