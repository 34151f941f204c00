/*
 * Builds the navigation requests that leave the note screen. Six static factories each return a
 * NavDirections whose action id names one destination. Four carry no arguments and use
 * ActionOnlyNavDirections. The customer-list and article-list actions return builders that keep an
 * optional "selectable" flag in a map and copy it into a Bundle when getArguments is called; if
 * the flag was never set, the destination receives true.
 */
package mx.jalnenia.notaremision.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mx.jalnenia.notaremision.R;

public class NoteFragmentDirections {
  /**
   * Private, so the class is only a holder of static factories and is never instantiated.
   */
  private NoteFragmentDirections() {
  }

  /**
   * Returns a fresh builder on each call, so a flag set for one navigation never carries into
   * another.
   */
  public static ActionNavNoteToNavCustomerList actionNavNoteToNavCustomerList() {
    return new ActionNavNoteToNavCustomerList();
  }

  public static ActionNavNoteToNavArticleList actionNavNoteToNavArticleList() {
    return new ActionNavNoteToNavArticleList();
  }

  public static NavDirections actionNavNoteToNavHistory() {
    return new ActionOnlyNavDirections(R.id.action_nav_note_to_nav_history);
  }

  public static NavDirections actionNavNoteToNavCompany() {
    return new ActionOnlyNavDirections(R.id.action_nav_note_to_nav_company);
  }

  public static NavDirections actionNavNoteToNavPolitica() {
    return new ActionOnlyNavDirections(R.id.action_nav_note_to_nav_politica);
  }

  public static NavDirections actionNavNoteToNavComment() {
    return new ActionOnlyNavDirections(R.id.action_nav_note_to_nav_comment);
  }

  /**
   * Directions to the customer list with one boolean argument. The map holds the flag only after
   * setSelectable is called, which lets getArguments and equals tell an explicit value from the
   * default.
   */
  public static class ActionNavNoteToNavCustomerList implements NavDirections {
    /**
     * Raw-typed map from argument name to boxed value; the unchecked casts below rely on
     * "selectable" mapping to a Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavNoteToNavCustomerList() {
    }

    @NonNull
    public ActionNavNoteToNavCustomerList setSelectable(@NonNull boolean selectable) {
      // Autoboxes the flag and returns this, so calls chain, e.g.
      // actionNavNoteToNavCustomerList().setSelectable(false).
      this.arguments.put("selectable", selectable);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("selectable")) {
        boolean selectable = (boolean) arguments.get("selectable");
        __outArgs.putBoolean("selectable", selectable);
      } else {
        // With no setSelectable call, the Bundle still gets the key, set to true.
        __outArgs.putBoolean("selectable", true);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_note_to_nav_customer_list;
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectable() {
      // Unset, it reads as the same default that getArguments sends.
      return arguments.containsKey("selectable") ? (boolean) arguments.get("selectable") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavNoteToNavCustomerList that = (ActionNavNoteToNavCustomerList) object;
      // Presence is compared before value, so an instance given setSelectable(true) is not equal
      // to one left unset, though both report getSelectable() true; hashCode uses only the value,
      // so equal objects still hash alike.
      if (arguments.containsKey("selectable") != that.arguments.containsKey("selectable")) {
        return false;
      }
      if (getSelectable() != that.getSelectable()) {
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
      // Worked example: true gives 31*1+1 = 32, then 992 + actionId; false gives 31 then 961 +
      // actionId.
      result = 31 * result + (getSelectable() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavNoteToNavCustomerList(actionId=" + getActionId() + "){"
          + "selectable=" + getSelectable()
          + "}";
    }
  }

  /**
   * Same shape as the customer-list builder, but its action id targets the article list; it
   * likewise sends selectable = true when unset.
   */
  public static class ActionNavNoteToNavArticleList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavNoteToNavArticleList() {
    }

    @NonNull
    public ActionNavNoteToNavArticleList setSelectable(@NonNull boolean selectable) {
      this.arguments.put("selectable", selectable);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("selectable")) {
        boolean selectable = (boolean) arguments.get("selectable");
        __outArgs.putBoolean("selectable", selectable);
      } else {
        __outArgs.putBoolean("selectable", true);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_note_to_nav_article_list;
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectable() {
      // Unset, it reads as the same default that getArguments sends.
      return arguments.containsKey("selectable") ? (boolean) arguments.get("selectable") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavNoteToNavArticleList that = (ActionNavNoteToNavArticleList) object;
      if (arguments.containsKey("selectable") != that.arguments.containsKey("selectable")) {
        return false;
      }
      if (getSelectable() != that.getSelectable()) {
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
      result = 31 * result + (getSelectable() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavNoteToNavArticleList(actionId=" + getActionId() + "){"
          + "selectable=" + getSelectable()
          + "}";
    }
  }
}
