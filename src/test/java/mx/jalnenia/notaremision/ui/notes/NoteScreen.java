package mx.jalnenia.notaremision.ui.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * Test-only: the clicks a user makes on the note screen and the screens it opens.
 */
final class NoteScreen {

    private NoteScreen() {
    }

    static void click(MainActivity activity, int id) {
        View view = AppScreens.currentFragment(activity).getView().findViewById(id);
        view.performClick();
        AppScreens.idle();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the customer list from the note screen and taps the customer with that name.
     */
    static void pickCustomer(MainActivity activity, String name) {
        click(activity, R.id.pick_customer);
        assertEquals("nav_customer_list", AppScreens.destination(activity));
        rowWith(AppScreens.currentFragment(activity).getView().findViewById(R.id.recycler_customers), name).performClick();
        AppScreens.idle();
        assertEquals("nav_note", AppScreens.destination(activity));
    }

    /**
     * Opens the article list from the note screen and taps the article with that description.
     */
    static void pickArticle(MainActivity activity, String descripcion) {
        click(activity, R.id.pick_article);
        assertEquals("nav_articles_list", AppScreens.destination(activity));
        rowWith(AppScreens.currentFragment(activity).getView().findViewById(R.id.recycler_articles), descripcion).performClick();
        AppScreens.idle();
        assertEquals("nav_note", AppScreens.destination(activity));
    }

    /**
     * The line of the note screen's article list at that position.
     */
    static View line(MainActivity activity, int position) {
        RecyclerView recycler = AppScreens.currentFragment(activity).getView().findViewById(R.id.recycler_articles);
        layout(recycler);
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Taps the quantity field of that line (on a touch screen the tap gives it the focus) and
     * types into the field that has the focus.
     */
    static void typeQuantity(MainActivity activity, int position, String quantity) {
        line(activity, position).findViewById(R.id.quantity).requestFocus();
        AppScreens.idle();
        ((TextView) activity.getWindow().getDecorView().findFocus()).setText(quantity);
        AppScreens.idle();
    }

    static int lineCount(MainActivity activity) {
        RecyclerView recycler = AppScreens.currentFragment(activity).getView().findViewById(R.id.recycler_articles);
        return recycler.getAdapter().getItemCount();
    }

    /**
     * Opens the discount (or amount on account) dialog and enters a fixed amount.
     */
    static void enterAmount(MainActivity activity, int pickId, String amount) {
        click(activity, pickId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.input_value)).setText(amount);
        dialog.findViewById(R.id.positive_button).performClick();
        AppScreens.idle();
    }

    /**
     * Refreshes the totals and saves; the app goes to history.
     */
    static void refreshAndSave(MainActivity activity) {
        click(activity, R.id.refresh_data);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.save_and_generate).getVisibility());
        click(activity, R.id.save_and_generate);
        AppScreens.idleUntil(() -> "nav_history".equals(AppScreens.destination(activity)));
    }

    /**
     * The history row of the note with that id.
     */
    static View historyRow(MainActivity activity, int noteId) {
        return rowWith(activity.findViewById(R.id.recycler_history), String.format("%08d", noteId));
    }

    /**
     * Taps the history row's build icon and picks the format (0 A4, 1 1_4); returns the share /
     * open / print dialog shown once the PDF is built.
     */
    static AlertDialog build(MainActivity activity, int noteId, int format) {
        historyRow(activity, noteId).findViewById(R.id.build).performClick();
        AppScreens.idle();
        select((AlertDialog) ShadowDialog.getLatestDialog(), format);
        return waitForOptions();
    }

    static void select(AlertDialog dialog, int item) {
        assertTrue(dialog.isShowing());
        dialog.getListView().performItemClick(null, item, item);
        AppScreens.idle();
    }

    /**
     * Waits for the share / open / print dialog.
     */
    static AlertDialog waitForOptions() {
        AppScreens.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof AlertDialog && dialog.isShowing()
                    && "Compartir".equals(((AlertDialog) dialog).getListView().getAdapter().getItem(0).toString());
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void refreshAndTrySave(MainActivity activity) {
        click(activity, R.id.refresh_data);
        click(activity, R.id.save_and_generate);
    }

    /**
     * The row showing that text, once the list (loaded in the background) has it.
     */
    static View rowWith(RecyclerView recycler, String text) {
        View[] found = new View[1];
        AppScreens.idleUntil(() -> {
            layout(recycler);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                if (hasText(recycler.getChildAt(i), text)) {
                    found[0] = recycler.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void layout(RecyclerView recycler) {
        AppScreens.idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
