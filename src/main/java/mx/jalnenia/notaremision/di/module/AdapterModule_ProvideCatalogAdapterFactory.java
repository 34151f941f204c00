/*
 * Hands out CatalogAdapter instances from AdapterModule: get() goes through provideInstance to the
 * static proxy, which calls provideCatalogAdapter on the held module. No adapter is stored here,
 * so each get() calls the module method again, and a null return fails with the given message
 * instead of being passed on.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.jalnenia.notaremision.adapter.CatalogAdapter;

public final class AdapterModule_ProvideCatalogAdapterFactory implements Factory<CatalogAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCatalogAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CatalogAdapter get() {
    return provideInstance(module);
  }

  public static CatalogAdapter provideInstance(AdapterModule module) {
    return proxyProvideCatalogAdapter(module);
  }

  public static AdapterModule_ProvideCatalogAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideCatalogAdapterFactory(module);
  }

  public static CatalogAdapter proxyProvideCatalogAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideCatalogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
