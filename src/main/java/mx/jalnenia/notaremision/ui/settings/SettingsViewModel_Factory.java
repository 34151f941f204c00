/*
 * Builds SettingsViewModel instances for Dagger from four providers, one for each constructor
 * argument. get() and provideInstance() pull a fresh value from every provider and call the
 * constructor, so each call yields a new view model. create() wraps the providers in a factory,
 * and newSettingsViewModel() calls the constructor directly with ready values.
 */
package mx.jalnenia.notaremision.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.CompanyRepository;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<CompanyRepository> companyRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Delegates to provideInstance so injection through the factory and the static path build the
   * object the same way.
   */
  @Override
  public SettingsViewModel get() {
    return provideInstance(gsonProvider, contextProvider, companyRepositoryProvider, sharedPreferencesProvider);
  }

  public static SettingsViewModel provideInstance(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<CompanyRepository> companyRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Providers are queried in constructor order: Gson, Context, CompanyRepository,
    // SharedPreferences.
    return new SettingsViewModel(gsonProvider.get(), contextProvider.get(), companyRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<CompanyRepository> companyRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsViewModel_Factory(gsonProvider, contextProvider, companyRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the four dependencies.
   */
  public static SettingsViewModel newSettingsViewModel(Gson gson, Context context,
      CompanyRepository companyRepository, SharedPreferences sharedPreferences) {
    return new SettingsViewModel(gson, context, companyRepository, sharedPreferences);
  }
}
