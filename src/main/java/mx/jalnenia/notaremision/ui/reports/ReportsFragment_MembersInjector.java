/*
 * Sets ReportsFragment's three injected fields. injectMembers pulls one value from each stored
 * provider per call, in the order factory, Gson, SharedPreferences, and passes each to its static
 * inject method, which writes the package-private field directly. The static methods also let a
 * caller set a single field with a value already in hand. create is a static shortcut for the
 * constructor.
 */
package mx.jalnenia.notaremision.ui.reports;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public ReportsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new ReportsFragment_MembersInjector(viewModelFactoryProvider, gsonProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // All three must be set before onCreateView, which uses viewModelFactory to obtain the
    // ViewModel.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(ReportsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(ReportsFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMSharedPreferences(ReportsFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
