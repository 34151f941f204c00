/*
 * Sets PoliticaFragment's mSharedPreferences field. injectMembers takes a value from the stored
 * provider on each call and passes it to injectMSharedPreferences, which assigns the
 * package-private field directly. create is a static shortcut for the constructor.
 */
package mx.jalnenia.notaremision.ui.politica;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoliticaFragment_MembersInjector implements MembersInjector<PoliticaFragment> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public PoliticaFragment_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<PoliticaFragment> create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new PoliticaFragment_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PoliticaFragment instance) {
    // Must run before onCreateView, which reads the preferences right away.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMSharedPreferences(PoliticaFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
