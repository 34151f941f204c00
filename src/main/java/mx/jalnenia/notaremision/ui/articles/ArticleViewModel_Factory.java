/*
 * Creates ArticleViewModel instances for injection, taking a Context and an ArticleRepository from
 * two providers. get delegates to provideInstance, which reads both providers on each call and
 * constructs a new view model. create only wraps the providers, and newArticleViewModel builds one
 * from values the caller already holds.
 */
package mx.jalnenia.notaremision.ui.articles;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.ArticleRepository;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public ArticleViewModel_Factory(Provider<Context> contextProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Nothing is cached, so two calls give two separate view models.
    return provideInstance(contextProvider, articleRepositoryProvider);
  }

  public static ArticleViewModel provideInstance(Provider<Context> contextProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ArticleViewModel(contextProvider.get(), articleRepositoryProvider.get());
  }

  public static ArticleViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ArticleViewModel_Factory(contextProvider, articleRepositoryProvider);
  }

  public static ArticleViewModel newArticleViewModel(Context context,
      ArticleRepository articleRepository) {
    return new ArticleViewModel(context, articleRepository);
  }
}
