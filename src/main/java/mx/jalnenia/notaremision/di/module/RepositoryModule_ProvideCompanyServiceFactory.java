/*
 * Supplies CompanyApiService by resolving a Retrofit instance and passing it to
 * RepositoryModule.provideCompanyService, which calls retrofit.create. get goes through
 * provideInstance and then the proxy method, which rejects a null result. This factory caches
 * nothing, and the module binding has no scope, so every get call produces a fresh service proxy.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.service.CompanyApiService;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCompanyServiceFactory
    implements Factory<CompanyApiService> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideCompanyServiceFactory(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CompanyApiService provideInstance(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on each call before the module creates the service from it.
    return proxyProvideCompanyService(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideCompanyServiceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideCompanyServiceFactory(module, retrofitProvider);
  }

  public static CompanyApiService proxyProvideCompanyService(
      RepositoryModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideCompanyService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
