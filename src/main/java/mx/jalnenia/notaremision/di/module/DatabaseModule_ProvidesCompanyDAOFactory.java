/*
 * Connects DatabaseModule.providesCompanyDAO to Dagger's Factory. It stores the module and a
 * Provider for NoteDatabase; get() pulls the database from the provider and hands it to the module
 * method, and the result is null-checked. No instance is kept, so each get() runs the module
 * method again.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.CompanyDAO;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

public final class DatabaseModule_ProvidesCompanyDAOFactory implements Factory<CompanyDAO> {
  private final DatabaseModule module;

  private final Provider<NoteDatabase> noteDatabaseProvider;

  public DatabaseModule_ProvidesCompanyDAOFactory(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    this.module = module;
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public CompanyDAO get() {
    return provideInstance(module, noteDatabaseProvider);
  }

  public static CompanyDAO provideInstance(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    // The database is obtained at call time, not at construction.
    return proxyProvidesCompanyDAO(module, noteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesCompanyDAOFactory create(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    return new DatabaseModule_ProvidesCompanyDAOFactory(module, noteDatabaseProvider);
  }

  public static CompanyDAO proxyProvidesCompanyDAO(DatabaseModule instance,
      NoteDatabase noteDatabase) {
    // A null DAO raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCompanyDAO(noteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
