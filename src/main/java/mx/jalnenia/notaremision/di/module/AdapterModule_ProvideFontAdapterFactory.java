/*
 * Builds FontAdapter objects from AdapterModule: get() passes the held module and context provider
 * to provideInstance, which fetches a Context at that moment and hands both to the static proxy
 * that calls provideFontAdapter. Nothing is cached here, so each get() reads a Context from the
 * provider and calls the module again. A null result fails with the given message rather than
 * reaching the caller.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.adapter.FontAdapter;

public final class AdapterModule_ProvideFontAdapterFactory implements Factory<FontAdapter> {
  private final AdapterModule module;

  private final Provider<Context> contextProvider;

  public AdapterModule_ProvideFontAdapterFactory(AdapterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FontAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static FontAdapter provideInstance(AdapterModule module,
      Provider<Context> contextProvider) {
    return proxyProvideFontAdapter(module, contextProvider.get());
  }

  public static AdapterModule_ProvideFontAdapterFactory create(AdapterModule module,
      Provider<Context> contextProvider) {
    return new AdapterModule_ProvideFontAdapterFactory(module, contextProvider);
  }

  public static FontAdapter proxyProvideFontAdapter(AdapterModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFontAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
