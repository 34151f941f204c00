/*
 * Opens "more apps" from the toolbar, checks that its list has rows, taps the first row and
 * inspects the intent that was started. Robolectric records the started activity instead of
 * launching it, so the test reads the view action and its store address. The test then navigates
 * back to the note screen and checks that the screen's view model LiveData no longer has
 * observers.
 */
package mx.jalnenia.notaremision.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.mas.MoreAppViewModel;

/**
 * J34: "more apps" lists the apps, and tapping one opens its store page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMoreAppsTest {

    @Test
    public void listShownAndTapOpensStorePage() {
        AppScreens.firstRunDone();
        MainActivity activity = AppScreens.launch().get();

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_nav_moreapps, 0);
        AppScreens.idle();
        assertEquals("nav_moreapps", AppScreens.destination(activity));

        // The list's RecyclerView is looked up in the activity's view tree after the navigation
        // has settled.
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        assertTrue(recyclerView.getAdapter().getItemCount() > 0);
        // A child count above zero means rows were actually laid out, not just that the adapter
        // holds items.
        assertTrue(recyclerView.getChildCount() > 0);

        recyclerView.getChildAt(0).performClick();

        // Robolectric's shadow returns the intent the tap started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent must open the store's app-details page for an app.
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        // Leaving the screen releases its view's observers.
        MoreAppViewModel apps = ViewModelProviders.of(AppScreens.currentFragment(activity)).get(MoreAppViewModel.class);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_nav_note, 0);
        AppScreens.idle();
        // After leaving the screen, the view model's apps LiveData must have no observers, which
        // shows the fragment's view observers were tied to its view lifecycle.
        assertFalse(apps.getApps().hasObservers());
    }
}
