/*
 * Exposes the navigation action from the article screen to the article list as NavDirections with
 * no arguments; the private constructor keeps the holder from being instantiated.
 */
package mx.jalnenia.notaremision.ui.articles;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mx.jalnenia.notaremision.R;

public class ArticleFragmentDirections {
  private ArticleFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavArticleToNavArticlesList() {
    return new ActionOnlyNavDirections(R.id.action_nav_article_to_nav_articles_list);
  }
}
