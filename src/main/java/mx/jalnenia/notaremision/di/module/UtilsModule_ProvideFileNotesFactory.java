/*
 * Supplies a File by taking a Context from its provider and handing it to
 * UtilsModule.provideFileNotes. get() calls provideInstance, which resolves the Context and calls
 * the static proxy, where a null result raises a NullPointerException.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class UtilsModule_ProvideFileNotesFactory implements Factory<File> {
  private final UtilsModule module;

  /**
   * Asked again on every get(), because no File is remembered here.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideFileNotesFactory(final UtilsModule module, final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, contextProvider);
  }

  public static File provideInstance(final UtilsModule module, final Provider<Context> contextProvider) {
    return proxyProvideFileNotes(module, contextProvider.get());
  }

  public static UtilsModule_ProvideFileNotesFactory create(final UtilsModule module, final Provider<Context> contextProvider) {
    return new UtilsModule_ProvideFileNotesFactory(module, contextProvider);
  }

  public static File proxyProvideFileNotes(final UtilsModule instance, final Context context) {
    // The returned File is passed on as is; only a null reference is rejected.
    return Preconditions.checkNotNull(instance.provideFileNotes(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
