package mx.jalnenia.notaremision.ui.customers;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;
import mx.jalnenia.notaremision.ui.articles.MastersScreen;

/**
 * Test-only: the typing and taps a user does on the customer, address and settings forms (the
 * address dialog included), and the app's own database file opened beside the app to seed and read
 * back rows. Lists and the share / open / print dialog: {@link MastersScreen}.
 */
public final class FormScreens {

    private FormScreens() {
    }

    public static NoteDatabase database() {
        return Room.databaseBuilder(ApplicationProvider.<Context>getApplicationContext(), NoteDatabase.class,
                "noteremision.db").allowMainThreadQueries().build();
    }

    /**
     * Picks an item of the activity's menu.
     */
    public static void menu(MainActivity activity, int itemId, String destination) {
        MastersScreen.menu(activity, itemId);
        assertEquals(destination, AppScreens.destination(activity));
    }

    /**
     * A view of the current screen (the dialog's, for a dialog destination).
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(MainActivity activity, int id) {
        if (AppScreens.currentFragment(activity) instanceof DialogFragment) {
            Dialog dialog = ((DialogFragment) AppScreens.currentFragment(activity)).getDialog();
            return (T) dialog.findViewById(id);
        }
        return (T) AppScreens.currentFragment(activity).getView().findViewById(id);
    }

    public static void click(MainActivity activity, int id) {
        view(activity, id).performClick();
        AppScreens.idle();
    }

    public static void type(MainActivity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    public static CharSequence error(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getError();
    }

    /**
     * Opens the address dialog from the current form, fills it and accepts it.
     */
    public static void enterAddress(MainActivity activity, String street, String numExt, String colonia,
                                    String cp, String municipio, String estado) {
        String form = AppScreens.destination(activity);
        click(activity, R.id.address_icon);
        assertEquals("nav_address", AppScreens.destination(activity));
        type(activity, R.id.street_value, street);
        type(activity, R.id.num_ext_value, numExt);
        type(activity, R.id.colonia_value, colonia);
        type(activity, R.id.cp_value, cp);
        type(activity, R.id.municipio_value, municipio);
        type(activity, R.id.estado_value, estado);
        click(activity, R.id.address_ok);
        assertEquals(form, AppScreens.destination(activity));
    }

    /**
     * True when the activity's window (a snackbar included) shows the text.
     */
    public static boolean shows(MainActivity activity, int stringId) {
        return MastersScreen.hasText(activity.getWindow().getDecorView(), activity.getString(stringId));
    }

    /**
     * Taps the view of the activity's window that shows exactly this text (a snackbar's action).
     */
    public static void clickText(MainActivity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("Nothing shows " + text);
        }
        view.performClick();
        AppScreens.idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
