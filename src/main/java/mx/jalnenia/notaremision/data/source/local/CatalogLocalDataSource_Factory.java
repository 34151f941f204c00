/*
 * Builds CatalogLocalDataSource instances for dependency injection; get and the static helpers all
 * end in the same constructor, with the DAO read from the provider at build time.
 */
package mx.jalnenia.notaremision.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.CatalogDAO;

public final class CatalogLocalDataSource_Factory implements Factory<CatalogLocalDataSource> {
  private final Provider<CatalogDAO> catalogDAOProvider;

  public CatalogLocalDataSource_Factory(Provider<CatalogDAO> catalogDAOProvider) {
    this.catalogDAOProvider = catalogDAOProvider;
  }

  @Override
  public CatalogLocalDataSource get() {
    // Each call reads the provider again and builds a new instance; nothing is cached here.
    return provideInstance(catalogDAOProvider);
  }

  public static CatalogLocalDataSource provideInstance(Provider<CatalogDAO> catalogDAOProvider) {
    return new CatalogLocalDataSource(catalogDAOProvider.get());
  }

  public static CatalogLocalDataSource_Factory create(Provider<CatalogDAO> catalogDAOProvider) {
    return new CatalogLocalDataSource_Factory(catalogDAOProvider);
  }

  /**
   * Skips providers when a CatalogDAO is already at hand.
   */
  public static CatalogLocalDataSource newCatalogLocalDataSource(CatalogDAO catalogDAO) {
    return new CatalogLocalDataSource(catalogDAO);
  }
}
