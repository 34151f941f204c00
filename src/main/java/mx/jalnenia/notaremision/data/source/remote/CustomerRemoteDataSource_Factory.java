/*
 * Dagger factory for CustomerRemoteDataSource. get asks the stored Provider for a
 * CompanyApiService on every call and passes it to the constructor, so each call yields a new data
 * source, and the provider's scope decides whether the service is shared. create wraps a provider
 * in a factory, while newCustomerRemoteDataSource builds from a service already in hand.
 */
package mx.jalnenia.notaremision.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.service.CompanyApiService;

public final class CustomerRemoteDataSource_Factory implements Factory<CustomerRemoteDataSource> {
  private final Provider<CompanyApiService> apiServiceProvider;

  public CustomerRemoteDataSource_Factory(Provider<CompanyApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerRemoteDataSource get() {
    return provideInstance(apiServiceProvider);
  }

  public static CustomerRemoteDataSource provideInstance(
      Provider<CompanyApiService> apiServiceProvider) {
    return new CustomerRemoteDataSource(apiServiceProvider.get());
  }

  public static CustomerRemoteDataSource_Factory create(
      Provider<CompanyApiService> apiServiceProvider) {
    return new CustomerRemoteDataSource_Factory(apiServiceProvider);
  }

  public static CustomerRemoteDataSource newCustomerRemoteDataSource(
      CompanyApiService apiService) {
    return new CustomerRemoteDataSource(apiService);
  }
}
