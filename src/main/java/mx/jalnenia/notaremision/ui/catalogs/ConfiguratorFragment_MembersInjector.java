/*
 * Supplies the configurator fragment's dependencies by assigning fields on an instance that
 * already exists, not through its constructor. Five providers are captured at construction.
 * injectMembers asks each provider for a value and writes it into the fragment through the static
 * inject methods, in this order: view-model factory, font adapter, color adapter, pages adapter,
 * Gson. The fragment must get this call before it reads any of these fields, or they are still
 * null.
 */
package mx.jalnenia.notaremision.ui.catalogs;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalnenia.notaremision.adapter.ColorAdapter;
import mx.jalnenia.notaremision.adapter.FontAdapter;
import mx.jalnenia.notaremision.adapter.PagesAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfiguratorFragment_MembersInjector implements MembersInjector<ConfiguratorFragment> {
  // Each provider is asked once per injectMembers call. Whether that gives a fresh object or a
  // shared one depends on how the binding was provided.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FontAdapter> fontAdapterProvider;

  private final Provider<ColorAdapter> colorAdapterProvider;

  private final Provider<PagesAdapter> pagesAdapterProvider;

  private final Provider<Gson> gsonProvider;

  public ConfiguratorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FontAdapter> fontAdapterProvider, Provider<ColorAdapter> colorAdapterProvider,
      Provider<PagesAdapter> pagesAdapterProvider, Provider<Gson> gsonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fontAdapterProvider = fontAdapterProvider;
    this.colorAdapterProvider = colorAdapterProvider;
    this.pagesAdapterProvider = pagesAdapterProvider;
    this.gsonProvider = gsonProvider;
  }

  // Does the same as the constructor, exposed as a static factory for the component that wires the
  // fragment.
  public static MembersInjector<ConfiguratorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FontAdapter> fontAdapterProvider, Provider<ColorAdapter> colorAdapterProvider,
      Provider<PagesAdapter> pagesAdapterProvider, Provider<Gson> gsonProvider) {
    return new ConfiguratorFragment_MembersInjector(viewModelFactoryProvider, fontAdapterProvider, colorAdapterProvider, pagesAdapterProvider, gsonProvider);
  }

  // If a provider throws, injection stops partway and the fields after it stay unassigned.
  @Override
  public void injectMembers(ConfiguratorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFontAdapter(instance, fontAdapterProvider.get());
    injectColorAdapter(instance, colorAdapterProvider.get());
    injectPagesAdapter(instance, pagesAdapterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Writes the field directly, so the fragment's fields must be visible within this package. Each
  // static method sets one dependency without touching the others.
  public static void injectViewModelFactory(ConfiguratorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFontAdapter(ConfiguratorFragment instance, FontAdapter fontAdapter) {
    instance.fontAdapter = fontAdapter;
  }

  public static void injectColorAdapter(ConfiguratorFragment instance, ColorAdapter colorAdapter) {
    instance.colorAdapter = colorAdapter;
  }

  public static void injectPagesAdapter(ConfiguratorFragment instance, PagesAdapter pagesAdapter) {
    instance.pagesAdapter = pagesAdapter;
  }

  public static void injectGson(ConfiguratorFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
