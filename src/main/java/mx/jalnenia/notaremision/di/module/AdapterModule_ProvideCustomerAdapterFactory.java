/*
 * Hands out CustomerAdapter instances from AdapterModule: get() goes through provideInstance to
 * the static proxy, which calls provideCustomerAdapter on the held module. No adapter is stored
 * here, so each get() calls the module method again, and a null return fails with the given
 * message instead of being passed on.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.jalnenia.notaremision.adapter.CustomerAdapter;

public final class AdapterModule_ProvideCustomerAdapterFactory implements Factory<CustomerAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCustomerAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CustomerAdapter get() {
    return provideInstance(module);
  }

  public static CustomerAdapter provideInstance(AdapterModule module) {
    return proxyProvideCustomerAdapter(module);
  }

  public static AdapterModule_ProvideCustomerAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideCustomerAdapterFactory(module);
  }

  public static CustomerAdapter proxyProvideCustomerAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideCustomerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
