package mx.jalnenia.notaremision.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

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
        AppScreens.saveCompanyOnFirstRun(activity);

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
}
