/*
 * Supplies a GoogleAccountCredential by taking a Context from its provider and passing it to
 * UtilsModule.provideCredential. get() delegates to provideInstance, which resolves the Context
 * and calls the static proxy, and the proxy throws a NullPointerException if the module returns
 * null.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideCredentialFactory implements Factory<GoogleAccountCredential> {
  private final UtilsModule module;

  /**
   * No credential is stored on the factory, so each get() resolves the Context and asks the module
   * again.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideCredentialFactory(final UtilsModule module, final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAccountCredential get() {
    return provideInstance(module, contextProvider);
  }

  public static GoogleAccountCredential provideInstance(final UtilsModule module,
      final Provider<Context> contextProvider) {
    return proxyProvideCredential(module, contextProvider.get());
  }

  public static UtilsModule_ProvideCredentialFactory create(final UtilsModule module,
      final Provider<Context> contextProvider) {
    return new UtilsModule_ProvideCredentialFactory(module, contextProvider);
  }

  public static GoogleAccountCredential proxyProvideCredential(final UtilsModule instance,
      final Context context) {
    // The module's return value is passed back unchanged once it is known to be non-null.
    return Preconditions.checkNotNull(instance.provideCredential(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
