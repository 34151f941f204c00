/*
 * Hands out HistoryAdapter instances from AdapterModule: get() goes through provideInstance to the
 * static proxy, which calls provideHistoryAdapter on the held module. No adapter is stored here,
 * so each get() calls the module method again, and a null return fails with the given message
 * instead of being passed on.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.jalnenia.notaremision.adapter.HistoryAdapter;

public final class AdapterModule_ProvideHistoryAdapterFactory implements Factory<HistoryAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideHistoryAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public HistoryAdapter get() {
    return provideInstance(module);
  }

  public static HistoryAdapter provideInstance(AdapterModule module) {
    return proxyProvideHistoryAdapter(module);
  }

  public static AdapterModule_ProvideHistoryAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideHistoryAdapterFactory(module);
  }

  public static HistoryAdapter proxyProvideHistoryAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideHistoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
