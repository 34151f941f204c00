/*
 * Builds NoteViewModelFactory instances for the dependency graph by resolving a
 * ViewModelSubComponent from its provider and passing it to the constructor. get goes through the
 * static provideInstance, while newNoteViewModelFactory skips the provider when the subcomponent
 * is already at hand.
 */
package mx.jalnenia.notaremision.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.di.ViewModelSubComponent;

public final class NoteViewModelFactory_Factory implements Factory<NoteViewModelFactory> {
  private final Provider<ViewModelSubComponent> viewModelSubComponentProvider;

  public NoteViewModelFactory_Factory(
      Provider<ViewModelSubComponent> viewModelSubComponentProvider) {
    this.viewModelSubComponentProvider = viewModelSubComponentProvider;
  }

  @Override
  public NoteViewModelFactory get() {
    return provideInstance(viewModelSubComponentProvider);
  }

  public static NoteViewModelFactory provideInstance(
      Provider<ViewModelSubComponent> viewModelSubComponentProvider) {
    // Every call builds a new NoteViewModelFactory with a freshly filled creator map.
    return new NoteViewModelFactory(viewModelSubComponentProvider.get());
  }

  public static NoteViewModelFactory_Factory create(
      Provider<ViewModelSubComponent> viewModelSubComponentProvider) {
    return new NoteViewModelFactory_Factory(viewModelSubComponentProvider);
  }

  public static NoteViewModelFactory newNoteViewModelFactory(
      ViewModelSubComponent viewModelSubComponent) {
    return new NoteViewModelFactory(viewModelSubComponent);
  }
}
