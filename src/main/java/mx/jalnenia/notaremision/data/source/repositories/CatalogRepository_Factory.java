/*
 * Dagger factory for CatalogRepository. Every get() resolves both CatalogDataSource providers and
 * builds a new repository. Since the providers share one type, the parameter order (remote first,
 * local second) is what keeps each source in its role.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.CatalogDataSource;

public final class CatalogRepository_Factory implements Factory<CatalogRepository> {
  private final Provider<CatalogDataSource> catalogRemoteDataSourceProvider;

  private final Provider<CatalogDataSource> catalogLocalDataSourceProvider;

  public CatalogRepository_Factory(Provider<CatalogDataSource> catalogRemoteDataSourceProvider,
      Provider<CatalogDataSource> catalogLocalDataSourceProvider) {
    this.catalogRemoteDataSourceProvider = catalogRemoteDataSourceProvider;
    this.catalogLocalDataSourceProvider = catalogLocalDataSourceProvider;
  }

  @Override
  public CatalogRepository get() {
    // Resolves fresh sources and builds a new repository on each call.
    return provideInstance(catalogRemoteDataSourceProvider, catalogLocalDataSourceProvider);
  }

  public static CatalogRepository provideInstance(
      Provider<CatalogDataSource> catalogRemoteDataSourceProvider,
      Provider<CatalogDataSource> catalogLocalDataSourceProvider) {
    // Remote is resolved and passed before local, matching the repository constructor.
    return new CatalogRepository(catalogRemoteDataSourceProvider.get(), catalogLocalDataSourceProvider.get());
  }

  public static CatalogRepository_Factory create(
      Provider<CatalogDataSource> catalogRemoteDataSourceProvider,
      Provider<CatalogDataSource> catalogLocalDataSourceProvider) {
    return new CatalogRepository_Factory(catalogRemoteDataSourceProvider, catalogLocalDataSourceProvider);
  }

  public static CatalogRepository newCatalogRepository(
      CatalogDataSource catalogRemoteDataSource, CatalogDataSource catalogLocalDataSource) {
    // Bypasses the providers but keeps the same remote-then-local order.
    return new CatalogRepository(catalogRemoteDataSource, catalogLocalDataSource);
  }
}
