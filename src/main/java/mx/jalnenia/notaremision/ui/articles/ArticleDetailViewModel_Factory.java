/*
 * Builds ArticleDetailViewModel instances for injection. Every call to get, provideInstance or
 * newArticleDetailViewModel yields a new object, while create always returns the single factory
 * held in INSTANCE.
 */
package mx.jalnenia.notaremision.ui.articles;

import dagger.internal.Factory;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private static final ArticleDetailViewModel_Factory INSTANCE = new ArticleDetailViewModel_Factory();

  @Override
  public ArticleDetailViewModel get() {
    return provideInstance();
  }

  public static ArticleDetailViewModel provideInstance() {
    return new ArticleDetailViewModel();
  }

  public static ArticleDetailViewModel_Factory create() {
    return INSTANCE;
  }

  public static ArticleDetailViewModel newArticleDetailViewModel() {
    return new ArticleDetailViewModel();
  }
}
