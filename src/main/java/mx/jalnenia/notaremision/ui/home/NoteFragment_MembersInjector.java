/*
 * Fills three fields of an existing NoteFragment for Dagger. create stores the three providers.
 * injectMembers takes one value from each provider and hands it to the matching static helper,
 * which assigns the field directly, so those fields must be visible from this package. Injection
 * has to run before the fragment reads viewModelFactory, mSharedPreferences or noteArticleAdapter.
 */
package mx.jalnenia.notaremision.ui.home;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalnenia.notaremision.adapter.NoteArticleAdapter;

public final class NoteFragment_MembersInjector implements MembersInjector<NoteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<NoteArticleAdapter> noteArticleAdapterProvider;

  public NoteFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<NoteArticleAdapter> noteArticleAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.noteArticleAdapterProvider = noteArticleAdapterProvider;
  }

  public static MembersInjector<NoteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<NoteArticleAdapter> noteArticleAdapterProvider) {
    return new NoteFragment_MembersInjector(viewModelFactoryProvider, mSharedPreferencesProvider, noteArticleAdapterProvider);
  }

  @Override
  public void injectMembers(NoteFragment instance) {
    // Each get() runs once per injectMembers call, so whether the fragment receives a shared or a
    // new object depends on how each provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectNoteArticleAdapter(instance, noteArticleAdapterProvider.get());
  }

  public static void injectViewModelFactory(NoteFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMSharedPreferences(NoteFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectNoteArticleAdapter(NoteFragment instance,
      NoteArticleAdapter noteArticleAdapter) {
    instance.noteArticleAdapter = noteArticleAdapter;
  }
}
