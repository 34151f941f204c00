/*
 * Supplies a GoogleSignInClient by taking a Context from its provider and passing it to
 * UtilsModule.provideGoogleSignInClient. get() runs through provideInstance to the static proxy
 * method, which throws a NullPointerException if the module returns null.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final UtilsModule module;

  /**
   * The factory stores no client, so every get() resolves the Context and calls the module again.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideGoogleSignInClientFactory(final UtilsModule module, final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return provideInstance(module, contextProvider);
  }

  public static GoogleSignInClient provideInstance(final UtilsModule module,
      final Provider<Context> contextProvider) {
    return proxyProvideGoogleSignInClient(module, contextProvider.get());
  }

  public static UtilsModule_ProvideGoogleSignInClientFactory create(final UtilsModule module,
      final Provider<Context> contextProvider) {
    return new UtilsModule_ProvideGoogleSignInClientFactory(module, contextProvider);
  }

  /**
   * Lets a caller that already has a Context reach the module method directly, with the same null
   * check as get().
   */
  public static GoogleSignInClient proxyProvideGoogleSignInClient(final UtilsModule instance,
      final Context context) {
    return Preconditions.checkNotNull(instance.provideGoogleSignInClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
