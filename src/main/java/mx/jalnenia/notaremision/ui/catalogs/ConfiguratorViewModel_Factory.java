/*
 * Builds ConfiguratorViewModel instances for dependency injection from providers of the database
 * and the catalog repository. get delegates to provideInstance, which asks each provider for a
 * value and calls the constructor, so every get returns a new ViewModel.
 */
package mx.jalnenia.notaremision.ui.catalogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.CatalogRepository;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfiguratorViewModel_Factory implements Factory<ConfiguratorViewModel> {
  private final Provider<NoteDatabase> noteDatabaseProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public ConfiguratorViewModel_Factory(Provider<NoteDatabase> noteDatabaseProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.noteDatabaseProvider = noteDatabaseProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public ConfiguratorViewModel get() {
    return provideInstance(noteDatabaseProvider, catalogRepositoryProvider);
  }

  // The providers are read when this is called, not when the factory was created.
  public static ConfiguratorViewModel provideInstance(
      Provider<NoteDatabase> noteDatabaseProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new ConfiguratorViewModel(noteDatabaseProvider.get(), catalogRepositoryProvider.get());
  }

  public static ConfiguratorViewModel_Factory create(
      Provider<NoteDatabase> noteDatabaseProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new ConfiguratorViewModel_Factory(noteDatabaseProvider, catalogRepositoryProvider);
  }

  // Skips the providers and passes the given objects straight to the constructor.
  public static ConfiguratorViewModel newConfiguratorViewModel(NoteDatabase noteDatabase,
      CatalogRepository catalogRepository) {
    return new ConfiguratorViewModel(noteDatabase, catalogRepository);
  }
}
