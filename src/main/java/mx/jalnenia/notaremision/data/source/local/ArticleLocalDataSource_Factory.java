/*
 * Builds ArticleLocalDataSource instances for dependency injection; get and the static helpers all
 * end in the same constructor, with the DAO read from the provider at build time.
 */
package mx.jalnenia.notaremision.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.ArticleDAO;

public final class ArticleLocalDataSource_Factory implements Factory<ArticleLocalDataSource> {
  private final Provider<ArticleDAO> articleDAOProvider;

  public ArticleLocalDataSource_Factory(Provider<ArticleDAO> articleDAOProvider) {
    this.articleDAOProvider = articleDAOProvider;
  }

  @Override
  public ArticleLocalDataSource get() {
    // Each call reads the provider again and builds a new instance; nothing is cached here.
    return provideInstance(articleDAOProvider);
  }

  public static ArticleLocalDataSource provideInstance(Provider<ArticleDAO> articleDAOProvider) {
    return new ArticleLocalDataSource(articleDAOProvider.get());
  }

  public static ArticleLocalDataSource_Factory create(Provider<ArticleDAO> articleDAOProvider) {
    return new ArticleLocalDataSource_Factory(articleDAOProvider);
  }

  /**
   * Skips providers when an ArticleDAO is already at hand.
   */
  public static ArticleLocalDataSource newArticleLocalDataSource(ArticleDAO articleDAO) {
    return new ArticleLocalDataSource(articleDAO);
  }
}
