/*
 * Supplies a byte array by taking a Context from its provider and passing it to
 * UtilsModule.provideObliqueFont, routing get() through provideInstance to the static proxy. The
 * proxy rejects a null array with a NullPointerException. Its output type is byte[], the same type
 * as the three array providers the note local data source factory takes by position.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideObliqueFontFactory implements Factory<byte[]> {
  private final UtilsModule module;

  /**
   * The Context is resolved again on each get(), and no array is kept between calls.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideObliqueFontFactory(final UtilsModule module, final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public byte[] get() {
    return provideInstance(module, contextProvider);
  }

  public static byte[] provideInstance(final UtilsModule module, final Provider<Context> contextProvider) {
    return proxyProvideObliqueFont(module, contextProvider.get());
  }

  public static UtilsModule_ProvideObliqueFontFactory create(final UtilsModule module, final Provider<Context> contextProvider) {
    return new UtilsModule_ProvideObliqueFontFactory(module, contextProvider);
  }

  public static byte[] proxyProvideObliqueFont(final UtilsModule instance, final Context context) {
    // An empty array passes this check; only null is rejected.
    return Preconditions.checkNotNull(instance.provideObliqueFont(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
