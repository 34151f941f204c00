/*
 * Describes the navigation action from the article list to the article editor, carrying one
 * optional string argument named "article". The static factory creates the action with that value,
 * and setArticle can replace it. getArguments copies the value into a Bundle under the same key
 * for the destination. equals and hashCode compare the argument and the action id, so two actions
 * with the same text are equal.
 */
package mx.jalnenia.notaremision.ui.articles;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mx.jalnenia.notaremision.R;

public class ArticleListFragmentDirections {
  private ArticleListFragmentDirections() {
  }

  @NonNull
  public static ActionNavArticlesListToNavArticle actionNavArticlesListToNavArticle(
      @Nullable String article) {
    return new ActionNavArticlesListToNavArticle(article);
  }

  public static class ActionNavArticlesListToNavArticle implements NavDirections {
    /**
     * The constructor always stores the "article" key, so it is present even when its value is
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavArticlesListToNavArticle(@Nullable String article) {
      this.arguments.put("article", article);
    }

    @NonNull
    public ActionNavArticlesListToNavArticle setArticle(@Nullable String article) {
      this.arguments.put("article", article);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A null article still yields a Bundle holding "article" mapped to null, because only
      // presence of the key is checked.
      Bundle __result = new Bundle();
      if (arguments.containsKey("article")) {
        __result.putString("article", (String) arguments.get("article"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_articles_list_to_nav_article;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArticle() {
      return (String) arguments.get("article");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavArticlesListToNavArticle that = (ActionNavArticlesListToNavArticle) object;
      if (arguments.containsKey("article") != that.arguments.containsKey("article")) {
        return false;
      }
      // Compares the two strings safely when either is null: two nulls match, while null and text
      // do not.
      if (getArticle() != null ? !getArticle().equals(that.getArticle()) : that.getArticle() != null) {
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
      // Combines the argument's hash with the action id in the usual 31-multiplier pattern, with
      // zero standing in for a null argument.
      result = 31 * result + (getArticle() != null ? getArticle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavArticlesListToNavArticle(actionId=" + getActionId() + "){"
          + "article=" + getArticle()
          + "}";
    }
  }
}
