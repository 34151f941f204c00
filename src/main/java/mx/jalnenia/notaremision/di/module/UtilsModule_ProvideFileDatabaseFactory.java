/*
 * Supplies a File by taking a Context from its provider and passing it to
 * UtilsModule.provideFileDatabase, routing get() through provideInstance to the static proxy. A
 * null File from the module causes a NullPointerException.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class UtilsModule_ProvideFileDatabaseFactory implements Factory<File> {
  private final UtilsModule module;

  /**
   * Resolved on each get(); the factory holds no File between calls.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideFileDatabaseFactory(final UtilsModule module, final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, contextProvider);
  }

  public static File provideInstance(final UtilsModule module, final Provider<Context> contextProvider) {
    return proxyProvideFileDatabase(module, contextProvider.get());
  }

  public static UtilsModule_ProvideFileDatabaseFactory create(final UtilsModule module, final Provider<Context> contextProvider) {
    return new UtilsModule_ProvideFileDatabaseFactory(module, contextProvider);
  }

  public static File proxyProvideFileDatabase(final UtilsModule instance, final Context context) {
    // Only a null reference is rejected; nothing here checks whether the returned path exists.
    return Preconditions.checkNotNull(instance.provideFileDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
