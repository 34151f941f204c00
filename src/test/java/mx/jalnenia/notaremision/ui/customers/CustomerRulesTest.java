/*
 * Drives the customer form and its address dialog in the running activity with Robolectric, and
 * checks the Address model's one-line text form directly. Each UI test launches the app, opens a
 * blank customer from the customer list, and uses FormScreens to type into fields and tap buttons.
 * It then reads field errors, the current navigation destination and, through a database handle
 * opened in setUp and closed in tearDown, the saved rows. The text-form test uses no screen; it
 * calls only setters, toString, isEmpty and fillEmpty.
 */
package mx.jalnenia.notaremision.ui.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Address;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * The rules J24 rests on, as the customer form and the address dialog apply them: a name is
 * required, an e-mail is optional but must be valid, an address is required unless "without
 * address"; the address dialog requires every part but the inner number; the address's one-line
 * text form.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerRulesTest {

    /**
     * Error text expected on every required field left empty, in both the customer form and the
     * address dialog.
     */
    private static final String REQUIRED = "Campo obligatorio";

    private NoteDatabase db;
    private MainActivity activity;

    @Before
    public void setUp() {
        AppScreens.firstRunDone();
        // The handle opens the app's own database file with main-thread queries allowed, so the
        // blockingFirst reads below can run on the test thread.
        db = FormScreens.database();
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void customerForm() {
        openNewCustomer();
        // No address and "without address" off.
        FormScreens.type(activity, R.id.razon_social_value, "Ferretería El Clavo");
        // With a name but neither an address nor the switch on, saving is refused with the address
        // message and the form stays open.
        FormScreens.click(activity, R.id.save_ok);
        assertTrue(FormScreens.shows(activity, R.string.message_error_address_01));
        assertEquals("nav_customer", AppScreens.destination(activity));

        // Name required.
        FormScreens.<Switch>view(activity, R.id.without_address_value).setChecked(true);
        // With the switch on and the name cleared, only the name rule can fail, so only that field
        // gets an error.
        FormScreens.type(activity, R.id.razon_social_value, "");
        FormScreens.click(activity, R.id.save_ok);
        assertEquals(REQUIRED, FormScreens.error(activity, R.id.razon_social_value).toString());
        assertNull(FormScreens.error(activity, R.id.email_value));

        // A malformed e-mail.
        FormScreens.type(activity, R.id.razon_social_value, "Ferretería El Clavo");
        // An address with no dot after the at sign is rejected; the name error is gone, so the
        // e-mail rule alone blocks the save, and the customer table stays empty.
        FormScreens.type(activity, R.id.email_value, "compras@clavo");
        FormScreens.click(activity, R.id.save_ok);
        assertNull(FormScreens.error(activity, R.id.razon_social_value));
        assertEquals("Correo electrónico no válido", FormScreens.error(activity, R.id.email_value).toString());
        assertEquals("nav_customer", AppScreens.destination(activity));
        assertTrue(db.getCustomerDAO().findAll().blockingFirst().isEmpty());

        // The e-mail may be left empty.
        FormScreens.type(activity, R.id.email_value, "");
        FormScreens.click(activity, R.id.save_ok);
        // The test idles until the list screen shows before reading the row; the empty e-mail is
        // stored as an empty string.
        AppScreens.idleUntil(() -> "nav_customer_list".equals(AppScreens.destination(activity)));
        assertEquals("", db.getCustomerDAO().findAll().blockingFirst().get(0).getEmail());
    }

    @Test
    public void addressDialog() {
        openNewCustomer();
        FormScreens.click(activity, R.id.address_icon);
        // Accepting an untouched dialog keeps it open and flags the six required parts.
        FormScreens.click(activity, R.id.address_ok);
        assertEquals("nav_address", AppScreens.destination(activity));
        for (int id : new int[]{R.id.street_value, R.id.num_ext_value, R.id.colonia_value, R.id.cp_value,
                R.id.municipio_value, R.id.estado_value}) {
            assertEquals(REQUIRED, FormScreens.error(activity, id).toString());
        }
        assertNull(FormScreens.error(activity, R.id.num_int_value));

        // Cancel keeps the form without an address.
        FormScreens.click(activity, R.id.address_ko);
        assertEquals("nav_customer", AppScreens.destination(activity));
        assertEquals("", FormScreens.<TextView>view(activity, R.id.complete_address).getText().toString());

        // Accepted, the address shows on the form and comes back in the dialog when reopened.
        FormScreens.enterAddress(activity, "Hidalgo", "12", "Centro", "44100", "Guadalajara", "Jalisco");
        // No inner number was typed, so there is no Int. part: street and exterior number, then
        // Col., C.P., municipio and state, joined by commas.
        assertEquals("Hidalgo 12, Col. Centro, C.P. 44100, Guadalajara, Jalisco",
                FormScreens.<TextView>view(activity, R.id.complete_address).getText().toString());
        FormScreens.click(activity, R.id.address_icon);
        // Reopening fills the dialog from the accepted address; the close button returns to the
        // form.
        assertEquals("Hidalgo", FormScreens.<TextView>view(activity, R.id.street_value).getText().toString());
        FormScreens.click(activity, R.id.close_button);
        assertEquals("nav_customer", AppScreens.destination(activity));
    }

    /**
     * Leaves a blank customer form as the current screen and stores the launched activity in the
     * field used by the tests.
     */
    private void openNewCustomer() {
        activity = AppScreens.launch().get();
        FormScreens.menu(activity, R.id.menu_nav_customer_list, "nav_customer_list");
        FormScreens.click(activity, R.id.add_customer);
    }

    @Test
    public void addressTextForm() {
        Address address = new Address();
        address.setStreet("Hidalgo");
        address.setNumExt("12");
        address.setNumInt("3");
        address.setColonia("Centro");
        address.setCp("44100");
        address.setMunicipio("Guadalajara");
        address.setState("Jalisco");
        // With every part set, the inner number follows the exterior number as Int., and colonia
        // and postcode carry the Col. and C.P. prefixes.
        assertEquals("Hidalgo 12 Int. 3, Col. Centro, C.P. 44100, Guadalajara, Jalisco", address.toString());

        address.setNumInt("");
        address.setColonia(null);
        // Empty, null and blank parts are all dropped from the text along with their prefixes, yet
        // the address still counts as non-empty.
        address.setCp(" ");
        assertEquals("Hidalgo 12, Guadalajara, Jalisco", address.toString());
        assertFalse(address.isEmpty());

        // The "without address" placeholder.
        address.fillEmpty();
        // After fillEmpty the address reports empty and renders as an empty string, whatever parts
        // were set before.
        assertTrue(address.isEmpty());
        assertEquals("", address.toString());
    }
}
