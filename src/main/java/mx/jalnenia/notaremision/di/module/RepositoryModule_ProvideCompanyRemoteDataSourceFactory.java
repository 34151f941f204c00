/*
 * Supplies the @Remote CompanyDataSource by resolving a CompanyApiService and passing it to
 * RepositoryModule.provideCompanyRemoteDataSource. The path is get, then provideInstance, then the
 * proxy method, which checks the result for null. Each get call builds a new source because
 * nothing is cached here.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.CompanyDataSource;
import mx.jalnenia.notaremision.service.CompanyApiService;

public final class RepositoryModule_ProvideCompanyRemoteDataSourceFactory
    implements Factory<CompanyDataSource> {
  private final RepositoryModule module;

  private final Provider<CompanyApiService> apiServiceProvider;

  public RepositoryModule_ProvideCompanyRemoteDataSourceFactory(
      RepositoryModule module, Provider<CompanyApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CompanyDataSource get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static CompanyDataSource provideInstance(
      RepositoryModule module, Provider<CompanyApiService> apiServiceProvider) {
    // The service is fetched from its provider at each call; its own provider is unscoped, so each
    // call may receive a different proxy.
    return proxyProvideCompanyRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideCompanyRemoteDataSourceFactory create(
      RepositoryModule module, Provider<CompanyApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideCompanyRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static CompanyDataSource proxyProvideCompanyRemoteDataSource(
      RepositoryModule instance, CompanyApiService apiService) {
    // Turns a null result from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideCompanyRemoteDataSource(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
