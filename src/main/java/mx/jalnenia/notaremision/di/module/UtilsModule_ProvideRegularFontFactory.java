/*
 * Supplies the regular font as a byte array. It takes a Context from its provider and passes it to
 * UtilsModule.provideRegularFont, calling get, provideInstance and proxyProvideRegularFont in that
 * order.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideRegularFontFactory implements Factory<byte[]> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideRegularFontFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public byte[] get() {
    // Nothing is cached here, so each call resolves the Context and calls the module's method
    // again.
    return provideInstance(module, contextProvider);
  }

  public static byte[] provideInstance(UtilsModule module, Provider<Context> contextProvider) {
    return proxyProvideRegularFont(module, contextProvider.get());
  }

  public static UtilsModule_ProvideRegularFontFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideRegularFontFactory(module, contextProvider);
  }

  public static byte[] proxyProvideRegularFont(UtilsModule instance, Context context) {
    // If the module returns a null array, Preconditions rejects it with a NullPointerException
    // that carries this message.
    return Preconditions.checkNotNull(instance.provideRegularFont(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
