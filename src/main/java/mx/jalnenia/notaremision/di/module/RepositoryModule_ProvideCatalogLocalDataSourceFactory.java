/*
 * Supplies the @Local CatalogDataSource by resolving a CatalogDAO and passing it to
 * RepositoryModule.provideCatalogLocalDataSource. get delegates to provideInstance, which fetches
 * the DAO and calls the proxy method, and the proxy rejects a null result. Nothing is cached, so
 * each get call builds a new source.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.CatalogDataSource;
import mx.jalnenia.notaremision.persistence.CatalogDAO;

public final class RepositoryModule_ProvideCatalogLocalDataSourceFactory
    implements Factory<CatalogDataSource> {
  private final RepositoryModule module;

  private final Provider<CatalogDAO> catalogDAOProvider;

  public RepositoryModule_ProvideCatalogLocalDataSourceFactory(
      RepositoryModule module, Provider<CatalogDAO> catalogDAOProvider) {
    this.module = module;
    this.catalogDAOProvider = catalogDAOProvider;
  }

  @Override
  public CatalogDataSource get() {
    return provideInstance(module, catalogDAOProvider);
  }

  public static CatalogDataSource provideInstance(
      RepositoryModule module, Provider<CatalogDAO> catalogDAOProvider) {
    // The DAO comes from its provider on every call, so the provider decides whether callers share
    // one DAO.
    return proxyProvideCatalogLocalDataSource(module, catalogDAOProvider.get());
  }

  public static RepositoryModule_ProvideCatalogLocalDataSourceFactory create(
      RepositoryModule module, Provider<CatalogDAO> catalogDAOProvider) {
    return new RepositoryModule_ProvideCatalogLocalDataSourceFactory(module, catalogDAOProvider);
  }

  public static CatalogDataSource proxyProvideCatalogLocalDataSource(
      RepositoryModule instance, CatalogDAO catalogDAO) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCatalogLocalDataSource(catalogDAO),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
