/*
 * Builds a CustomerDataSource from a CompanyApiService. get() calls provideInstance, which takes
 * the service from its provider and passes it to RepositoryModule.provideCustomerRemoteDataSource
 * through the static proxy method. A null result from the module becomes a NullPointerException
 * instead of being returned.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.CustomerDataSource;
import mx.jalnenia.notaremision.service.CompanyApiService;

public final class RepositoryModule_ProvideCustomerRemoteDataSourceFactory implements Factory<CustomerDataSource> {
  private final RepositoryModule module;

  /**
   * The service is resolved again on every get(), because the factory keeps no result; whether the
   * same object comes back depends on how this provider is bound.
   */
  private final Provider<CompanyApiService> apiServiceProvider;

  public RepositoryModule_ProvideCustomerRemoteDataSourceFactory(final RepositoryModule module, final Provider<CompanyApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerDataSource get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static CustomerDataSource provideInstance(final RepositoryModule module, final Provider<CompanyApiService> apiServiceProvider) {
    return proxyProvideCustomerRemoteDataSource(module, apiServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same module and provider in the same order.
   */
  public static RepositoryModule_ProvideCustomerRemoteDataSourceFactory create(final RepositoryModule module, final Provider<CompanyApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideCustomerRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static CustomerDataSource proxyProvideCustomerRemoteDataSource(final RepositoryModule instance, final CompanyApiService apiService) {
    return Preconditions.checkNotNull(instance.provideCustomerRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
