/*
 * Injects the ViewModelProvider.Factory into CommentFragment by assigning its package-visible
 * field from a provider. injectMembers has to run before onCreateView, which uses that factory to
 * obtain NoteViewModel.
 */
package mx.jalnenia.notaremision.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Calls the provider on every injection, so each fragment receives whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CommentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
