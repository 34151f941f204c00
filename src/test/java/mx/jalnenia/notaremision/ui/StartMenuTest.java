/*
 * Opens every toolbar menu item in turn from the note screen and checks that each reaches its
 * destination with a live fragment. firstRunDone must run before launch so the app starts on
 * nav_note instead of the policy screen. open fires one item, runs the main looper, then checks
 * the destination name, the fragment's class, that it is resumed and that it has a view. The
 * sequence ends on nav_note, so the last step also proves the app can navigate back to where it
 * started.
 */
package mx.jalnenia.notaremision.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.articles.ArticleListFragment;
import mx.jalnenia.notaremision.ui.backup.BackupFragment;
import mx.jalnenia.notaremision.ui.catalogs.CatalogListFragment;
import mx.jalnenia.notaremision.ui.customers.CustomerListFragment;
import mx.jalnenia.notaremision.ui.home.NoteFragment;
import mx.jalnenia.notaremision.ui.mas.MoreAppFragment;
import mx.jalnenia.notaremision.ui.reports.ReportsFragment;
import mx.jalnenia.notaremision.ui.settings.ExtraSettingsFragment;
import mx.jalnenia.notaremision.ui.settings.SettingsFragment;

/**
 * J2: every item of the activity's menu opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

    @Test
    public void everyMenuItemOpensItsScreen() {
        // Marks the policy as accepted and the first run as finished; launching without this would
        // stop on nav_politica.
        AppScreens.firstRunDone();
        MainActivity activity = AppScreens.launch().get();
        assertEquals("nav_note", AppScreens.destination(activity));

        open(activity, R.id.menu_nav_reports, "nav_reports", ReportsFragment.class);
        open(activity, R.id.menu_nav_customer_list, "nav_customer_list", CustomerListFragment.class);
        open(activity, R.id.menu_nav_article_list, "nav_articles_list", ArticleListFragment.class);
        open(activity, R.id.menu_nav_catalogs_list, "nav_catalogs_list", CatalogListFragment.class);
        open(activity, R.id.menu_nav_backup, "nav_backup", BackupFragment.class);
        open(activity, R.id.menu_nav_settings_extra, "nav_settings_extra", ExtraSettingsFragment.class);
        open(activity, R.id.menu_nav_moreapps, "nav_moreapps", MoreAppFragment.class);
        // Settings is opened from the menu here, not through the first-run flow.
        open(activity, R.id.menu_nav_settings, "nav_settings", SettingsFragment.class);
        open(activity, R.id.menu_nav_note, "nav_note", NoteFragment.class);
    }

    private static void open(MainActivity activity, int itemId, String destination,
                             Class<? extends Fragment> screen) {
        // The toolbar menu is fetched again on each call, since navigation can rebuild or change
        // it.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        MenuItem item = menu.findItem(itemId);
        assertNotNull(item);
        // A hidden item would mean the menu is still in its first-run state.
        assertTrue(item.isVisible());
        // performIdentifierAction runs the item's action as a tap would.
        menu.performIdentifierAction(itemId, 0);
        // Navigation is committed on the main looper, so it must be idled before the destination
        // is read.
        AppScreens.idle();

        assertEquals(destination, AppScreens.destination(activity));
        // currentFragment returns a showing DialogFragment first, and otherwise the nav host's
        // primary fragment.
        Fragment fragment = AppScreens.currentFragment(activity);
        assertEquals(screen, fragment.getClass());
        // Resumed with a view shows the screen fully started, not merely added.
        assertTrue(fragment.isResumed());
        assertNotNull(fragment.getView());
    }
}
