/*
 * Dagger factory for CompanyRemoteDataSource. get asks the stored Provider for a CompanyApiService
 * on every call and passes it to the constructor, so each call yields a new data source, while the
 * provider's scope decides whether the service is shared. create wraps a provider in a factory,
 * and newCompanyRemoteDataSource builds from a ready service.
 */
package mx.jalnenia.notaremision.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.service.CompanyApiService;

public final class CompanyRemoteDataSource_Factory implements Factory<CompanyRemoteDataSource> {
  private final Provider<CompanyApiService> apiServiceProvider;

  public CompanyRemoteDataSource_Factory(Provider<CompanyApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CompanyRemoteDataSource get() {
    return provideInstance(apiServiceProvider);
  }

  public static CompanyRemoteDataSource provideInstance(
      Provider<CompanyApiService> apiServiceProvider) {
    return new CompanyRemoteDataSource(apiServiceProvider.get());
  }

  public static CompanyRemoteDataSource_Factory create(
      Provider<CompanyApiService> apiServiceProvider) {
    return new CompanyRemoteDataSource_Factory(apiServiceProvider);
  }

  public static CompanyRemoteDataSource newCompanyRemoteDataSource(CompanyApiService apiService) {
    return new CompanyRemoteDataSource(apiService);
  }
}
