/*
 * Navigation actions out of the settings screen: a plain one to the note screen and one to the
 * address screen that carries an optional address string. The address action keeps its argument in
 * a map so getArguments can tell an unset address from one set to null; an unset one goes into the
 * bundle as the text "null". equals and hashCode cover the address and the action id.
 */
package mx.jalnenia.notaremision.ui.settings;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mx.jalnenia.notaremision.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  public static ActionNavSettingsToNavAddress actionNavSettingsToNavAddress() {
    return new ActionNavSettingsToNavAddress();
  }

  public static NavDirections actionNavSettingsToNavNote() {
    return new ActionOnlyNavDirections(R.id.action_nav_settings_to_nav_note);
  }

  public static class ActionNavSettingsToNavAddress implements NavDirections {
    /**
     * Holds only the "address" key, and only after setAddress has been called, even with null.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavSettingsToNavAddress() {
    }

    public ActionNavSettingsToNavAddress setAddress(String address) {
      this.arguments.put("address", address);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("address")) {
        String address = (String) arguments.get("address");
        __result.putString("address", address);
      } else {
        __result.putString("address", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_settings_to_nav_address;
    }

    @SuppressWarnings("unchecked")
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavSettingsToNavAddress that = (ActionNavSettingsToNavAddress) object;
      // An unset address and one set to null are unequal here, although hashCode gives both the
      // same value.
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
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
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavSettingsToNavAddress(actionId=" + getActionId() + "){"
          + "address=" + getAddress()
          + "}";
    }
  }
}
