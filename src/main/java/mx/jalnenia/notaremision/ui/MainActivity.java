/*
 * Hosts the app's screens. onCreate picks the theme from a stored preference, sets up the toolbar
 * and takes the NavController from the nav host fragment. The options menu is rebuilt on each
 * destination change, and its navigation group shows only once two first-run preferences allow it.
 * Each item in that group maps to a generated direction and is navigated with shared options.
 * Dagger reaches fragments through the injector this class exposes.
 */
package mx.jalnenia.notaremision.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import mx.jalnenia.notaremision.PlaceholderDirections;
import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.util.NavUtils;

/**
 * The launcher and only activity: a toolbar over the nav host that holds every screen. It is
 * injected by AppInjector while it is created.
 */
public class MainActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Filled by Dagger; supportFragmentInjector hands it to fragments so they can be injected when
     * they attach.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    private SharedPreferences mSharedPreferences;
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same preference file and theme choice the dialogs read.
        mSharedPreferences = getSharedPreferences("mx.jalnenia.notaremision", MODE_PRIVATE);
        // setTheme has to run before super.onCreate and setContentView, or the views would inflate
        // with the manifest theme. The key defaults to false, so with nothing stored
        // AppTheme_Light_NoActionBar is used.
        setTheme(mSharedPreferences.getBoolean("PREFERRED_THEME", false) ? R.style.AppTheme_NoActionBar : R.style.AppTheme_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must follow setContentView, since the fragment is created from the layout. The cast
        // fails if that id holds another fragment type.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        // The menu is shown again for each screen, so its items follow the first-run state.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> invalidateOptionsMenu());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    /**
     * Worked case: with neither key stored, accept_politics reads false and the group is hidden.
     * After acceptance, with first_time still unset (default true), it stays hidden. Only true
     * together with a stored false shows it.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Until the policy is accepted and the company saved, the first-run screens are the only
        // way on.
        menu.setGroupVisible(R.id.menu_nav_group, mSharedPreferences.getBoolean("accept_politics", false)
                && !mSharedPreferences.getBoolean("first_time", true));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        NavDirections navDirections;
        switch (item.getItemId()) {
            case R.id.menu_nav_note:
                navDirections = PlaceholderDirections.menuToNavNote();
                break;
            case R.id.menu_nav_settings:
                navDirections = PlaceholderDirections.menuToNavSettings();
                break;
            case R.id.menu_nav_reports:
                navDirections = PlaceholderDirections.menuToNavReports();
                break;
            case R.id.menu_nav_customer_list:
                navDirections = PlaceholderDirections.menuToNavCustomerList();
                break;
            case R.id.menu_nav_article_list:
                navDirections = PlaceholderDirections.menuToNavArticleList();
                break;
            case R.id.menu_nav_catalogs_list:
                navDirections = PlaceholderDirections.menuToNavCatalogsList();
                break;
            case R.id.menu_nav_backup:
                navDirections = PlaceholderDirections.menuToNavBackup();
                break;
            case R.id.menu_nav_settings_extra:
                navDirections = PlaceholderDirections.menuToNavSettingsExtra();
                break;
            case R.id.menu_nav_moreapps:
                navDirections = PlaceholderDirections.menuToNavMoreapps();
                break;
            default:
                // The screens' own menu items are handled by their fragments.
                return super.onOptionsItemSelected(item);
        }
        // Every menu destination uses the same NavOptions from NavUtils.
        navController.navigate(navDirections, NavUtils.getNavOptions());
        return true;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
