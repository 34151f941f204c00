/*
 * Builds the navigation actions that lead from the menu screen to each destination. Every method
 * wraps one action id from R in an ActionOnlyNavDirections, which carries no arguments, so a
 * caller can pass the result straight to a NavController.
 */
package mx.jalnenia.notaremision;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class PlaceholderDirections {
    /**
     * The private constructor blocks instances, since every member is static.
     */
    private PlaceholderDirections() {
    }

    public static NavDirections menuToNavNote() {
        return new ActionOnlyNavDirections(R.id.menu_to_nav_note);
    }

    public static NavDirections menuToNavSettings() {
        return new ActionOnlyNavDirections(R.id.menu_to_nav_settings);
    }

    public static NavDirections menuToNavReports() {
        return new ActionOnlyNavDirections(R.id.menu_to_nav_reports);
    }

    public static NavDirections menuToNavCustomerList() {
        return new ActionOnlyNavDirections(R.id.menu_to_nav_customer_list);
    }

    public static NavDirections menuToNavArticleList() {
        return new ActionOnlyNavDirections(R.id.menu_to_nav_article_list);
    }

    public static NavDirections menuToNavMoreapps() {
        return new ActionOnlyNavDirections(R.id.menu_to_nav_moreapps);
    }

    public static NavDirections menuToNavCatalogsList() {
        return new ActionOnlyNavDirections(R.id.menu_to_nav_catalogs_list);
    }

    public static NavDirections menuToNavBackup() {
        return new ActionOnlyNavDirections(R.id.menu_to_nav_backup);
    }

    public static NavDirections menuToNavSettingsExtra() {
        return new ActionOnlyNavDirections(R.id.menu_to_nav_settings_extra);
    }
}
