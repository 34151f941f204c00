/*
 * Drives the company form on the first-run settings screen through the FormScreens and
 * SettingsJobsTest helpers, and checks both what the form shows and what it leaves behind. Each
 * test gets the app database before setUp opens the screen. It also reads the app's private
 * preferences file, which holds the first_time and initial_note keys that a save writes. tearDown
 * closes the database. companyForm submits more and more complete forms and checks that nothing is
 * stored, while firstSaveSetsFirstRunFlags makes one full save and then reopens the screen.
 */
package mx.jalnenia.notaremision.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;
import mx.jalnenia.notaremision.ui.customers.FormScreens;

/**
 * The rules J27 rests on: the company form requires a name, a mobile number, a valid e-mail, a
 * starting note number and an address; the first save sets the first-run flags (first_time off,
 * initial_note kept), after which the starting number can no longer be changed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    /**
     * Compared with each required field's error text, so it must match the app's message exactly.
     */
    private static final String REQUIRED = "Campo obligatorio";

    private NoteDatabase db;
    private SharedPreferences prefs;
    private MainActivity activity;

    @Before
    public void setUp() {
        db = FormScreens.database();
        prefs = ApplicationProvider.<Context>getApplicationContext()
                .getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE);
        activity = SettingsJobsTest.toFirstRunSettings();
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void companyForm() {
        // Clearing the starting number, which opens as "1", leaves four required fields empty,
        // because no name, mobile or e-mail has been typed yet.
        FormScreens.type(activity, R.id.initial_note, "");
        FormScreens.click(activity, R.id.save_ok);
        assertTrue(FormScreens.shows(activity, R.string.required_snack));
        for (int id : new int[]{R.id.nombre_value, R.id.movil_value, R.id.email_value, R.id.initial_note}) {
            assertEquals(REQUIRED, FormScreens.error(activity, id).toString());
        }
        for (int id : new int[]{R.id.razon_value, R.id.phone_value, R.id.rfc_value, R.id.curp_value}) {
            assertNull(FormScreens.error(activity, id));
        }

        // The form rejects this e-mail by its format while the other required fields pass, so only
        // the e-mail keeps an error and the name's earlier error is cleared.
        SettingsJobsTest.fillCompany(activity, "Papelería La Estrella", "3312345678", "ventas@estrella");
        FormScreens.type(activity, R.id.initial_note, "1");
        FormScreens.click(activity, R.id.save_ok);
        assertEquals("Correo electrónico no válido", FormScreens.error(activity, R.id.email_value).toString());
        assertNull(FormScreens.error(activity, R.id.nombre_value));

        // Every field right but no address.
        FormScreens.type(activity, R.id.email_value, "ventas@estrella.example");
        // With every field valid but the address empty, the snack still appears and no field shows
        // an error, so the address is checked apart from the field rules.
        FormScreens.click(activity, R.id.save_ok);
        assertNull(FormScreens.error(activity, R.id.email_value));
        assertTrue(FormScreens.shows(activity, R.string.required_snack));

        AppScreens.idle();
        assertEquals("nav_settings", AppScreens.destination(activity));
        assertTrue(db.getCompanyDAO().findAll().blockingFirst().isEmpty());
        assertTrue(prefs.getBoolean("first_time", true));
    }

    @Test
    public void firstSaveSetsFirstRunFlags() {
        assertTrue(FormScreens.view(activity, R.id.initial_note).isEnabled());
        assertEquals("1", SettingsJobsTest.text(activity, R.id.initial_note));
        // No initial_note key exists before the first save, so the "1" shown is only a form
        // default.
        assertFalse(prefs.contains("initial_note"));

        SettingsJobsTest.fillCompany(activity, "Papelería La Estrella", "3312345678", "ventas@estrella.example");
        FormScreens.type(activity, R.id.initial_note, "40");
        FormScreens.enterAddress(activity, "Av. Juárez", "120", "Centro", "44100", "Guadalajara", "Jalisco");
        SettingsJobsTest.save(activity);
        // Each default is the opposite of the expected value, so these asserts prove that both
        // keys were written.
        assertFalse(prefs.getBoolean("first_time", true));
        assertEquals(40, prefs.getInt("initial_note", 0));
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_nav_settings).isVisible());

        // Later the starting number shows but is locked.
        FormScreens.menu(activity, R.id.menu_nav_settings, "nav_settings");
        assertFalse(FormScreens.view(activity, R.id.initial_note).isEnabled());
        assertEquals("40", SettingsJobsTest.text(activity, R.id.initial_note));
    }
}
