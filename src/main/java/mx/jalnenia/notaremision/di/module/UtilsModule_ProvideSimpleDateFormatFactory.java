/*
 * Supplies a SimpleDateFormat from UtilsModule.provideSimpleDateFormat. Unlike the other utility
 * factories, it takes no provider inputs, so it holds only the module.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class UtilsModule_ProvideSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  private final UtilsModule module;

  public UtilsModule_ProvideSimpleDateFormatFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public SimpleDateFormat get() {
    // Each call returns whatever the module builds at that moment, and this factory keeps none of
    // the results.
    return provideInstance(module);
  }

  public static SimpleDateFormat provideInstance(UtilsModule module) {
    return proxyProvideSimpleDateFormat(module);
  }

  public static UtilsModule_ProvideSimpleDateFormatFactory create(UtilsModule module) {
    return new UtilsModule_ProvideSimpleDateFormatFactory(module);
  }

  public static SimpleDateFormat proxyProvideSimpleDateFormat(UtilsModule instance) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
