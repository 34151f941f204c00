/*
 * Fills MoreAppFragment's injected field. injectMembers pulls a value from the stored provider on
 * every call and hands it to injectViewModelFactory, which writes the package-private field
 * directly. create is a static shortcut for the constructor.
 */
package mx.jalnenia.notaremision.ui.mas;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreAppFragment_MembersInjector implements MembersInjector<MoreAppFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MoreAppFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MoreAppFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MoreAppFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoreAppFragment instance) {
    // The provider is queried here, not at construction, so each injected fragment gets whatever
    // the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MoreAppFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
