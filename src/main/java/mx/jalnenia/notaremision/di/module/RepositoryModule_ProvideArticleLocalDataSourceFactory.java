/*
 * Supplies the @Local ArticleDataSource by fetching an ArticleDAO from its provider and passing it
 * to RepositoryModule.provideArticleLocalDataSource. get delegates to provideInstance, which
 * resolves the DAO and calls the proxy method, and the proxy turns a null result into an
 * exception. The class keeps no cache, so each get call builds a new source.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.ArticleDataSource;
import mx.jalnenia.notaremision.persistence.ArticleDAO;

public final class RepositoryModule_ProvideArticleLocalDataSourceFactory implements Factory<ArticleDataSource> {
  private final RepositoryModule module;

  private final Provider<ArticleDAO> articleDAOProvider;

  public RepositoryModule_ProvideArticleLocalDataSourceFactory(
      RepositoryModule module, Provider<ArticleDAO> articleDAOProvider) {
    this.module = module;
    this.articleDAOProvider = articleDAOProvider;
  }

  @Override
  public ArticleDataSource get() {
    return provideInstance(module, articleDAOProvider);
  }

  public static ArticleDataSource provideInstance(
      RepositoryModule module, Provider<ArticleDAO> articleDAOProvider) {
    // The DAO is resolved on every call, not once in the constructor.
    return proxyProvideArticleLocalDataSource(module, articleDAOProvider.get());
  }

  public static RepositoryModule_ProvideArticleLocalDataSourceFactory create(
      RepositoryModule module, Provider<ArticleDAO> articleDAOProvider) {
    return new RepositoryModule_ProvideArticleLocalDataSourceFactory(module, articleDAOProvider);
  }

  public static ArticleDataSource proxyProvideArticleLocalDataSource(
      RepositoryModule instance, ArticleDAO articleDAO) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        instance.provideArticleLocalDataSource(articleDAO),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
