/*
 * Builds ArticleListViewModel instances for injection from one provider of Context and one of
 * ArticleRepository. get and provideInstance ask both providers for values on every call and
 * construct a new view model. newArticleListViewModel takes values that are already resolved.
 */
package mx.jalnenia.notaremision.ui.articles;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.ArticleRepository;

public final class ArticleListViewModel_Factory implements Factory<ArticleListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public ArticleListViewModel_Factory(Provider<Context> contextProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public ArticleListViewModel get() {
    // Nothing is cached here, so each call returns a separate view model.
    return provideInstance(contextProvider, articleRepositoryProvider);
  }

  public static ArticleListViewModel provideInstance(Provider<Context> contextProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ArticleListViewModel(contextProvider.get(), articleRepositoryProvider.get());
  }

  /**
   * Only stores the providers; neither is read until get is called.
   */
  public static ArticleListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ArticleListViewModel_Factory(contextProvider, articleRepositoryProvider);
  }

  public static ArticleListViewModel newArticleListViewModel(Context context,
      ArticleRepository articleRepository) {
    return new ArticleListViewModel(context, articleRepository);
  }
}
