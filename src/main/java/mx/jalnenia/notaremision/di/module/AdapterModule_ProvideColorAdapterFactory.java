/*
 * Builds ColorAdapter objects from AdapterModule: get() passes the held module and context
 * provider to provideInstance, which fetches a Context at that moment and hands both to the static
 * proxy that calls provideColorAdapter. Nothing is cached here, so each get() reads a Context from
 * the provider and calls the module again. A null result fails with the given message rather than
 * reaching the caller.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.adapter.ColorAdapter;

public final class AdapterModule_ProvideColorAdapterFactory implements Factory<ColorAdapter> {
  private final AdapterModule module;

  private final Provider<Context> contextProvider;

  public AdapterModule_ProvideColorAdapterFactory(AdapterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static ColorAdapter provideInstance(AdapterModule module,
      Provider<Context> contextProvider) {
    return proxyProvideColorAdapter(module, contextProvider.get());
  }

  public static AdapterModule_ProvideColorAdapterFactory create(AdapterModule module,
      Provider<Context> contextProvider) {
    return new AdapterModule_ProvideColorAdapterFactory(module, contextProvider);
  }

  public static ColorAdapter proxyProvideColorAdapter(AdapterModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideColorAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
