/*
 * Builds CompanyRepository objects for the injector from two CompanyDataSource providers, one for
 * the remote source and one for the local source. get() forwards to provideInstance, which takes
 * one source from each provider and passes them to the constructor. create only stores the
 * providers and reads nothing from them until get() runs, while newCompanyRepository takes sources
 * that already exist.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.CompanyDataSource;

public final class CompanyRepository_Factory implements Factory<CompanyRepository> {
  private final Provider<CompanyDataSource> companyRemoteDataSourceProvider;
  private final Provider<CompanyDataSource> companyLocalDataSourceProvider;

  public CompanyRepository_Factory(Provider<CompanyDataSource> companyRemoteDataSourceProvider, Provider<CompanyDataSource> companyLocalDataSourceProvider) {
    this.companyRemoteDataSourceProvider = companyRemoteDataSourceProvider;
    this.companyLocalDataSourceProvider = companyLocalDataSourceProvider;
  }

  @Override
  public CompanyRepository get() {
    // Each call builds a new repository and nothing is cached here, so whether sources are shared
    // depends on the providers.
    return provideInstance(companyRemoteDataSourceProvider, companyLocalDataSourceProvider);
  }

  public static CompanyRepository provideInstance(Provider<CompanyDataSource> companyRemoteDataSourceProvider, Provider<CompanyDataSource> companyLocalDataSourceProvider) {
    // Both arguments have the same type, so swapping them would still compile; they must stay in
    // the constructor's remote-then-local order.
    return new CompanyRepository(companyRemoteDataSourceProvider.get(), companyLocalDataSourceProvider.get());
  }

  public static CompanyRepository_Factory create(Provider<CompanyDataSource> companyRemoteDataSourceProvider, Provider<CompanyDataSource> companyLocalDataSourceProvider) {
    return new CompanyRepository_Factory(companyRemoteDataSourceProvider, companyLocalDataSourceProvider);
  }

  public static CompanyRepository newCompanyRepository(CompanyDataSource companyRemoteDataSource, CompanyDataSource companyLocalDataSource) {
    return new CompanyRepository(companyRemoteDataSource, companyLocalDataSource);
  }
}
