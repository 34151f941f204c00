/*
 * Adapts UtilsModule's provideHttpLoggingInterceptor to a Dagger Factory: get() hands the module
 * held since construction to provideInstance, which goes on to proxyProvideHttpLoggingInterceptor
 * for the module call and null check.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Has no dependencies. Every get() calls provideHttpLoggingInterceptor again.
 */
public final class UtilsModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final UtilsModule module;

  public UtilsModule_ProvideHttpLoggingInterceptorFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  /**
   * Static, so an interceptor can be obtained from a module without first creating this factory.
   */
  public static HttpLoggingInterceptor provideInstance(UtilsModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static UtilsModule_ProvideHttpLoggingInterceptorFactory create(UtilsModule module) {
    return new UtilsModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(UtilsModule instance) {
    // A null interceptor from the module throws a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
