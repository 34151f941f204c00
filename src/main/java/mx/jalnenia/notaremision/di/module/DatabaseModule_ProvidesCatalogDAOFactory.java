/*
 * Connects DatabaseModule.providesCatalogDAO to Dagger's Factory: it keeps the module and a
 * NoteDatabase Provider, and get() fetches the database and asks the module for the catalog DAO.
 * Nothing is cached here, so repeated get() calls reach the module each time.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.CatalogDAO;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

public final class DatabaseModule_ProvidesCatalogDAOFactory implements Factory<CatalogDAO> {
  private final DatabaseModule module;

  private final Provider<NoteDatabase> noteDatabaseProvider;

  public DatabaseModule_ProvidesCatalogDAOFactory(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    this.module = module;
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public CatalogDAO get() {
    return provideInstance(module, noteDatabaseProvider);
  }

  public static CatalogDAO provideInstance(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    // The database is taken from the provider at call time, so its construction waits until a
    // CatalogDAO is first needed.
    return proxyProvidesCatalogDAO(module, noteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesCatalogDAOFactory create(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    return new DatabaseModule_ProvidesCatalogDAOFactory(module, noteDatabaseProvider);
  }

  public static CatalogDAO proxyProvidesCatalogDAO(DatabaseModule instance,
      NoteDatabase noteDatabase) {
    // A null result fails here with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.providesCatalogDAO(noteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
