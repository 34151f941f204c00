/*
 * Supplies an OkHttpClient to the dependency graph. It fetches an HttpLoggingInterceptor from its
 * provider and passes it to UtilsModule.provideOkHttpClient. get calls the static provideInstance,
 * which resolves the interceptor and calls proxyProvideOkHttpClient, and create builds the factory
 * from a module and a provider.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class UtilsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final UtilsModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public UtilsModule_ProvideOkHttpClientFactory(UtilsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so each call fetches the interceptor again and asks the module for a
    // new client.
    return provideInstance(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(UtilsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return proxyProvideOkHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static UtilsModule_ProvideOkHttpClientFactory create(UtilsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new UtilsModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(UtilsModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
