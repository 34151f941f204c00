/*
 * Sets HistoryFragment's two @Inject fields, the view model factory and the list adapter, from the
 * providers it was created with. injectMembers takes one value from each provider and writes it
 * straight into the package-visible fields. It has to run before the fragment's onCreateView,
 * which reads both fields.
 */
package mx.jalnenia.notaremision.ui.history;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalnenia.notaremision.adapter.HistoryAdapter;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<HistoryAdapter> noteAdapterProvider;

  public HistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HistoryAdapter> noteAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.noteAdapterProvider = noteAdapterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HistoryAdapter> noteAdapterProvider) {
    return new HistoryFragment_MembersInjector(viewModelFactoryProvider, noteAdapterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // Calls get() on each provider once per injection; whether that yields a shared or a new
    // instance depends on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNoteAdapter(instance, noteAdapterProvider.get());
  }

  public static void injectViewModelFactory(HistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNoteAdapter(HistoryFragment instance, HistoryAdapter noteAdapter) {
    instance.noteAdapter = noteAdapter;
  }
}
