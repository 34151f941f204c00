/*
 * Supplies a File by taking a Context from its provider and passing it to
 * UtilsModule.provideFilesDir, following get() to provideInstance to the static proxy. A null
 * result becomes a NullPointerException instead of a returned value.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class UtilsModule_ProvideFilesDirFactory implements Factory<File> {
  private final UtilsModule module;

  /**
   * Resolved again for each get(); nothing is kept between calls.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideFilesDirFactory(final UtilsModule module, final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, contextProvider);
  }

  public static File provideInstance(final UtilsModule module, final Provider<Context> contextProvider) {
    return proxyProvideFilesDir(module, contextProvider.get());
  }

  public static UtilsModule_ProvideFilesDirFactory create(final UtilsModule module, final Provider<Context> contextProvider) {
    return new UtilsModule_ProvideFilesDirFactory(module, contextProvider);
  }

  public static File proxyProvideFilesDir(final UtilsModule instance, final Context context) {
    // Checks only that a File came back, not what it points to.
    return Preconditions.checkNotNull(instance.provideFilesDir(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
