/*
 * Describes the navigation action from the catalog list to the configurator, which carries one
 * String argument named "catalog". The constructor and setCatalog both store the value in the
 * arguments map, and getArguments copies it into a Bundle for the navigation component. Equality
 * and hashing use the stored catalog string and the action id.
 */
package mx.jalnenia.notaremision.ui.catalogs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import mx.jalnenia.notaremision.R;

public class CatalogListFragmentDirections {
  private CatalogListFragmentDirections() {
  }

  public static ActionNavCatalogsListToNavConfigurator actionNavCatalogsListToNavConfigurator(
      String catalog) {
    return new ActionNavCatalogsListToNavConfigurator(catalog);
  }

  public static class ActionNavCatalogsListToNavConfigurator implements NavDirections {
    /**
     * Holds the "catalog" key from construction on, even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavCatalogsListToNavConfigurator(String catalog) {
      this.arguments.put("catalog", catalog);
    }

    public ActionNavCatalogsListToNavConfigurator setCatalog(String catalog) {
      this.arguments.put("catalog", catalog);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present once the constructor has run, so a null catalog is still put
      // into the Bundle as a null string.
      if (arguments.containsKey("catalog")) {
        String catalog = (String) arguments.get("catalog");
        __outBundle.putString("catalog", catalog);
      }
      return __outBundle;
    }

    public String getCatalog() {
      return (String) arguments.get("catalog");
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_catalogs_list_to_nav_configurator;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavCatalogsListToNavConfigurator that = (ActionNavCatalogsListToNavConfigurator) object;
      // Treats a missing key and a null value as different states before comparing the values
      // themselves.
      if (arguments.containsKey("catalog") != that.arguments.containsKey("catalog")) {
        return false;
      }
      if (getCatalog() != null ? !getCatalog().equals(that.getCatalog()) : that.getCatalog() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null catalog contributes 0, so the hash works out to 31*31 + actionId, which is 961 +
      // actionId.
      result = 31 * result + (getCatalog() != null ? getCatalog().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavCatalogsListToNavConfigurator(actionId=" + getActionId() + "){"
          + "catalog=" + getCatalog()
          + "}";
    }
  }
}
