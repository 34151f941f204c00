/*
 * Dagger factory for ArticleRepository. It holds two providers of the same ArticleDataSource type
 * and resolves both on each get(), building a fresh repository. Argument order is the only thing
 * separating remote from local: the first provider or source is always the remote one, the second
 * the local one.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.ArticleDataSource;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<ArticleDataSource> articleRemoteDataSourceProvider;

  private final Provider<ArticleDataSource> articleLocalDataSourceProvider;

  public ArticleRepository_Factory(Provider<ArticleDataSource> articleRemoteDataSourceProvider,
      Provider<ArticleDataSource> articleLocalDataSourceProvider) {
    this.articleRemoteDataSourceProvider = articleRemoteDataSourceProvider;
    this.articleLocalDataSourceProvider = articleLocalDataSourceProvider;
  }

  @Override
  public ArticleRepository get() {
    // Both providers are queried on every call, remote first, then local.
    return provideInstance(articleRemoteDataSourceProvider, articleLocalDataSourceProvider);
  }

  public static ArticleRepository provideInstance(
      Provider<ArticleDataSource> articleRemoteDataSourceProvider,
      Provider<ArticleDataSource> articleLocalDataSourceProvider) {
    // Arguments follow the repository constructor order, remote then local.
    return new ArticleRepository(articleRemoteDataSourceProvider.get(), articleLocalDataSourceProvider.get());
  }

  public static ArticleRepository_Factory create(
      Provider<ArticleDataSource> articleRemoteDataSourceProvider,
      Provider<ArticleDataSource> articleLocalDataSourceProvider) {
    // Keeps the same remote-then-local order as the constructor.
    return new ArticleRepository_Factory(articleRemoteDataSourceProvider, articleLocalDataSourceProvider);
  }

  public static ArticleRepository newArticleRepository(ArticleDataSource articleRemoteDataSource,
      ArticleDataSource articleLocalDataSource) {
    // Builds directly from resolved sources, in the same remote-then-local order.
    return new ArticleRepository(articleRemoteDataSource, articleLocalDataSource);
  }
}
