/*
 * Describes the one navigation action from the configurator screen to the articles list, which
 * carries a single boolean argument named "multiselect". Callers get an action from the static
 * factory, may call setMultiselect, and pass it to navigation. Navigation then reads getActionId
 * and getArguments, and a flag that was never set travels as true.
 */
package mx.jalnenia.notaremision.ui.catalogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mx.jalnenia.notaremision.R;

/**
 * Only holds static factories, and the private constructor keeps it from being instantiated.
 */
public class ConfiguratorFragmentDirections {
  private ConfiguratorFragmentDirections() {
  }

  public static ActionNavConfiguratorToNavArticlesList actionNavConfiguratorToNavArticlesList() {
    return new ActionNavConfiguratorToNavArticlesList();
  }

  public static class ActionNavConfiguratorToNavArticlesList implements NavDirections {
    /**
     * Holds only the arguments that were set explicitly, and a missing key is what selects the
     * default.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavConfiguratorToNavArticlesList() {
    }

    @NonNull
    public ActionNavConfiguratorToNavArticlesList setMultiselect(boolean multiselect) {
      // Returns this so the setter can be chained onto the factory call.
      this.arguments.put("multiselect", multiselect);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle always contains the key, so the receiving screen never finds it missing.
      if (arguments.containsKey("multiselect")) {
        boolean multiselect = (boolean) arguments.get("multiselect");
        __result.putBoolean("multiselect", multiselect);
      } else {
        __result.putBoolean("multiselect", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getMultiselect() {
      // Unset, it reads as the same default that getArguments sends.
      return arguments.containsKey("multiselect") ? (boolean) arguments.get("multiselect") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavConfiguratorToNavArticlesList that = (ActionNavConfiguratorToNavArticlesList) object;
      // An unset flag and a flag set to true are not equal, even though both read as true.
      // hashCode ignores this difference, which is allowed because equal objects still hash alike.
      if (arguments.containsKey("multiselect") != that.arguments.containsKey("multiselect")) {
        return false;
      }
      if (getMultiselect() != that.getMultiselect()) {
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
      // With multiselect true, result becomes 31*1+1 = 32, and the next line makes it 31*32 plus
      // the action id, that is, 992 plus the id.
      result = 31 * result + (getMultiselect() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavConfiguratorToNavArticlesList(actionId=" + getActionId() + "){"
          + "multiselect=" + getMultiselect()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_configurator_to_nav_articles_list;
    }
  }
}
