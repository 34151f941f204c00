/*
 * Builds PagesAdapter objects from AdapterModule: get() passes the held module and context
 * provider to provideInstance, which fetches a Context at that moment and hands both to the static
 * proxy that calls providePagesAdapter. Nothing is cached here, so each get() reads a Context from
 * the provider and calls the module again. A null result fails with the given message rather than
 * reaching the caller.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.adapter.PagesAdapter;

public final class AdapterModule_ProvidePagesAdapterFactory implements Factory<PagesAdapter> {
  private final AdapterModule module;

  private final Provider<Context> contextProvider;

  public AdapterModule_ProvidePagesAdapterFactory(AdapterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PagesAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static PagesAdapter provideInstance(AdapterModule module,
      Provider<Context> contextProvider) {
    return proxyProvidePagesAdapter(module, contextProvider.get());
  }

  public static AdapterModule_ProvidePagesAdapterFactory create(AdapterModule module,
      Provider<Context> contextProvider) {
    return new AdapterModule_ProvidePagesAdapterFactory(module, contextProvider);
  }

  public static PagesAdapter proxyProvidePagesAdapter(AdapterModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePagesAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
