/*
 * Supplies a byte array by taking a Context from its provider and passing it to
 * UtilsModule.provideBoldFont, going from get() through provideInstance to the static proxy. A
 * null array from the module raises a NullPointerException instead of being returned.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideBoldFontFactory implements Factory<byte[]> {
  private final UtilsModule module;

  /**
   * The Context is requested again on every get(), so the module method also runs again each time.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideBoldFontFactory(final UtilsModule module, final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public byte[] get() {
    return provideInstance(module, contextProvider);
  }

  public static byte[] provideInstance(final UtilsModule module, final Provider<Context> contextProvider) {
    return proxyProvideBoldFont(module, contextProvider.get());
  }

  public static UtilsModule_ProvideBoldFontFactory create(final UtilsModule module, final Provider<Context> contextProvider) {
    return new UtilsModule_ProvideBoldFontFactory(module, contextProvider);
  }

  /**
   * Only a null return is rejected; an empty array passes this check unchanged.
   */
  public static byte[] proxyProvideBoldFont(final UtilsModule instance, final Context context) {
    return Preconditions.checkNotNull(instance.provideBoldFont(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
