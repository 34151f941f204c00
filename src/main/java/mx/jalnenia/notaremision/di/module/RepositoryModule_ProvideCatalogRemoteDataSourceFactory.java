/*
 * Supplies the @Remote CatalogDataSource by calling
 * RepositoryModule.provideCatalogRemoteDataSource, which needs no other dependency, so the factory
 * holds only the module. get runs through provideInstance and the proxy method, which rejects a
 * null result.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.jalnenia.notaremision.data.source.CatalogDataSource;

public final class RepositoryModule_ProvideCatalogRemoteDataSourceFactory
    implements Factory<CatalogDataSource> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCatalogRemoteDataSourceFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CatalogDataSource get() {
    return provideInstance(module);
  }

  public static CatalogDataSource provideInstance(RepositoryModule module) {
    // The module instance alone is enough here because the module method takes no arguments.
    return proxyProvideCatalogRemoteDataSource(module);
  }

  public static RepositoryModule_ProvideCatalogRemoteDataSourceFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideCatalogRemoteDataSourceFactory(module);
  }

  public static CatalogDataSource proxyProvideCatalogRemoteDataSource(RepositoryModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideCatalogRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
