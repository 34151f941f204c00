/*
 * Fills the three @Inject fields of SettingsFragment. Each value is taken from its Provider when
 * injectMembers runs, so scoping is decided by the providers, not here. The static inject methods
 * write the fields directly, which requires those fields to stay non-private and this class to
 * share their package. Injection has to happen before onCreateView, because that method reads
 * viewModelFactory, gson and mSharedPreferences.
 */
package mx.jalnenia.notaremision.ui.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public SettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new SettingsFragment_MembersInjector(
        viewModelFactoryProvider, gsonProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The three fields are independent, so the order of these calls does not matter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(SettingsFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMSharedPreferences(SettingsFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
