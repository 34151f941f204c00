/*
 * Builds CatalogListViewModel for Dagger from providers of a Context, the NoteDatabase and the
 * CatalogRepository, passing their values to the constructor in that order.
 */
package mx.jalnenia.notaremision.ui.catalogs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.CatalogRepository;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

/**
 * Holds one provider for each constructor parameter of the view model.
 */
public final class CatalogListViewModel_Factory implements Factory<CatalogListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NoteDatabase> noteDatabaseProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public CatalogListViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<NoteDatabase> noteDatabaseProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.noteDatabaseProvider = noteDatabaseProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogListViewModel get() {
    // Each call creates a new view model and asks every provider for a value again.
    return provideInstance(contextProvider, noteDatabaseProvider, catalogRepositoryProvider);
  }

  public static CatalogListViewModel provideInstance(
      Provider<Context> contextProvider,
      Provider<NoteDatabase> noteDatabaseProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new CatalogListViewModel(contextProvider.get(), noteDatabaseProvider.get(), catalogRepositoryProvider.get());
  }

  public static CatalogListViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<NoteDatabase> noteDatabaseProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    // Stores the providers without calling them; nothing is built until get is called.
    return new CatalogListViewModel_Factory(contextProvider, noteDatabaseProvider, catalogRepositoryProvider);
  }

  public static CatalogListViewModel newCatalogListViewModel(
      Context context,
      NoteDatabase noteDatabase,
      CatalogRepository catalogRepository) {
    // Constructs the view model directly from instances the caller already holds, with no
    // providers involved.
    return new CatalogListViewModel(context, noteDatabase, catalogRepository);
  }
}
