package mx.jalnenia.notaremision.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.testing.AppScreens;

/**
 * J1: the first run goes policy -> company setup -> note screen; the menu stays hidden until then,
 * and a later start goes straight to the note screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFirstRunTest {

    @Test
    public void firstRunThenLaterStart() {
        ActivityController<MainActivity> first = AppScreens.launch();
        MainActivity activity = first.get();

        assertEquals("nav_politica", AppScreens.destination(activity));
        assertFalse(menuShown(activity));
        activity.findViewById(R.id.accept).performClick();
        AppScreens.idle();

        // Company setup until it is saved.
        assertEquals("nav_settings", AppScreens.destination(activity));
        assertFalse(menuShown(activity));
        type(activity.findViewById(R.id.nombre_value), "Papelería La Estrella");
        type(activity.findViewById(R.id.razon_value), "La Estrella S.A. de C.V.");
        type(activity.findViewById(R.id.movil_value), "3312345678");
        type(activity.findViewById(R.id.phone_value), "3336123456");
        type(activity.findViewById(R.id.email_value), "ventas@estrella.example");
        type(activity.findViewById(R.id.initial_note), "1");

        activity.findViewById(R.id.address_icon).performClick();
        AppScreens.idle();
        assertEquals("nav_address", AppScreens.destination(activity));
        Dialog address = ((DialogFragment) AppScreens.currentFragment(activity)).getDialog();
        type(address.findViewById(R.id.street_value), "Av. Juárez");
        type(address.findViewById(R.id.num_ext_value), "120");
        type(address.findViewById(R.id.num_int_value), "2");
        type(address.findViewById(R.id.colonia_value), "Centro");
        type(address.findViewById(R.id.municipio_value), "Guadalajara");
        type(address.findViewById(R.id.estado_value), "Jalisco");
        type(address.findViewById(R.id.cp_value), "44100");
        address.findViewById(R.id.address_ok).performClick();
        AppScreens.idle();
        assertEquals("nav_settings", AppScreens.destination(activity));

        activity.findViewById(R.id.save_ok).performClick();
        AppScreens.idleUntil(() -> "nav_note".equals(AppScreens.destination(activity)));

        SharedPreferences prefs = activity.getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("first_time", true));
        assertEquals(1, prefs.getInt("initial_note", 0));
        assertTrue(menuShown(activity));

        // A later start goes straight to the note screen.
        first.pause().stop().destroy();
        MainActivity later = AppScreens.launch().get();
        assertEquals("nav_note", AppScreens.destination(later));
    }

    private static boolean menuShown(MainActivity activity) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        return menu.findItem(R.id.menu_nav_note).isVisible();
    }

    private static void type(EditText editText, String text) {
        editText.setText(text);
    }
}
