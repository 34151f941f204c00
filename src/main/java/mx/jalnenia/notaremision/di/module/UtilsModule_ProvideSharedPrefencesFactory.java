/*
 * Supplies SharedPreferences by resolving a Context and passing it to
 * UtilsModule.provideSharedPrefences. get calls the static provideInstance, which calls
 * proxyProvideSharedPrefences, and create wraps a module and a Context provider into a new
 * factory.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideSharedPrefencesFactory implements Factory<SharedPreferences> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideSharedPrefencesFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(UtilsModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on every call, just before the module method runs, so the provider's
    // current binding is the one used.
    return proxyProvideSharedPrefences(module, contextProvider.get());
  }

  public static UtilsModule_ProvideSharedPrefencesFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideSharedPrefencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPrefences(UtilsModule instance,
      Context context) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSharedPrefences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
