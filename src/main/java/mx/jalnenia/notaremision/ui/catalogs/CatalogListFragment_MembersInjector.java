/*
 * Fills the three @Inject fields of CatalogListFragment from providers. injectMembers calls each
 * provider's get() once, in the order view model factory, Gson, adapter, and assigns each result
 * through a static helper. The helpers write the fragment's package-private fields directly, which
 * only works because this class shares the fragment's package. Injection has to finish before
 * onCreateView, which uses viewModelFactory and catalogAdapter.
 */
package mx.jalnenia.notaremision.ui.catalogs;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalnenia.notaremision.adapter.CatalogAdapter;

public final class CatalogListFragment_MembersInjector
    implements MembersInjector<CatalogListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CatalogAdapter> catalogAdapterProvider;

  public CatalogListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider,
      Provider<CatalogAdapter> catalogAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.catalogAdapterProvider = catalogAdapterProvider;
  }

  public static MembersInjector<CatalogListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider,
      Provider<CatalogAdapter> catalogAdapterProvider) {
    return new CatalogListFragment_MembersInjector(
        viewModelFactoryProvider, gsonProvider, catalogAdapterProvider);
  }

  /**
   * Resolves fresh values from the providers on each call, so injecting the same fragment twice
   * may replace its adapter.
   */
  @Override
  public void injectMembers(CatalogListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCatalogAdapter(instance, catalogAdapterProvider.get());
  }

  /**
   * The static setters let one field be set without a full injector, for example with a hand-built
   * factory.
   */
  public static void injectViewModelFactory(
      CatalogListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(CatalogListFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCatalogAdapter(
      CatalogListFragment instance, CatalogAdapter catalogAdapter) {
    instance.catalogAdapter = catalogAdapter;
  }
}
