/*
 * Builds the navigation action from the history screen to the preview screen, carrying one string
 * argument, "path". The static factory creates the action, the path is kept in a map, and
 * getArguments copies it into a Bundle under the same key. equals and hashCode compare only the
 * path and the action id, so two actions with the same path are interchangeable.
 */
package mx.jalnenia.notaremision.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mx.jalnenia.notaremision.R;

@SuppressWarnings("ALL")
public class HistoryFragmentDirections {
  private HistoryFragmentDirections() {
  }

  @NonNull
  public static ActionNavHistoryToNavPreview actionNavHistoryToNavPreview(
      @NonNull String path) {
    return new ActionNavHistoryToNavPreview(path);
  }

  @SuppressWarnings("unchecked")
  public static class ActionNavHistoryToNavPreview implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionNavHistoryToNavPreview(@NonNull String path) {
      // @NonNull is not enforced at runtime, so a null path is rejected here with
      // IllegalArgumentException.
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
    }

    @NonNull
    public ActionNavHistoryToNavPreview setPath(@NonNull String path) {
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call. The "path" check always passes, because the
      // constructor stores the key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("path")) {
        String path = (String) arguments.get("path");
        __result.putString("path", path);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      return (String) arguments.get("path");
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_history_to_nav_preview;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavHistoryToNavPreview that = (ActionNavHistoryToNavPreview) object;
      if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the path hash and then the action id with factor 31, using the same fields as
      // equals.
      int result = 1;
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHistoryToNavPreview(actionId=" + getActionId() + "){"
          + "path=" + getPath()
          + "}";
    }
  }
}
