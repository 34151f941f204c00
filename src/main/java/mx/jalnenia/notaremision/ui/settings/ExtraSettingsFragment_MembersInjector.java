/*
 * Sets the fragment's injected gson and mSharedPreferences fields from two providers.
 * injectMembers asks each provider once per call, gson first, and the static inject methods assign
 * the fields directly. That direct assignment needs those fields to be visible within the package.
 */
package mx.jalnenia.notaremision.ui.settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraSettingsFragment_MembersInjector
    implements MembersInjector<ExtraSettingsFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public ExtraSettingsFragment_MembersInjector(
      Provider<Gson> gsonProvider, Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<ExtraSettingsFragment> create(
      Provider<Gson> gsonProvider, Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new ExtraSettingsFragment_MembersInjector(gsonProvider, mSharedPreferencesProvider);
  }

  /**
   * Each call overwrites both fields with fresh values from the providers.
   */
  @Override
  public void injectMembers(ExtraSettingsFragment instance) {
    injectGson(instance, gsonProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectGson(ExtraSettingsFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMSharedPreferences(
      ExtraSettingsFragment instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
