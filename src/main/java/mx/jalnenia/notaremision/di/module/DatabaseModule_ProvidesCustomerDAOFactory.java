/*
 * Connects DatabaseModule.providesCustomerDAO to Dagger's Factory. The module and a NoteDatabase
 * Provider are fixed at construction; get() fetches the database, calls the module and null-checks
 * the result. The factory stores no DAO, so every get() goes back through the module method.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.CustomerDAO;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

public final class DatabaseModule_ProvidesCustomerDAOFactory implements Factory<CustomerDAO> {
  private final DatabaseModule module;

  private final Provider<NoteDatabase> noteDatabaseProvider;

  public DatabaseModule_ProvidesCustomerDAOFactory(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    this.module = module;
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public CustomerDAO get() {
    return provideInstance(module, noteDatabaseProvider);
  }

  public static CustomerDAO provideInstance(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    // The database is requested from the provider only here, when a CustomerDAO is actually
    // wanted.
    return proxyProvidesCustomerDAO(module, noteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesCustomerDAOFactory create(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    return new DatabaseModule_ProvidesCustomerDAOFactory(module, noteDatabaseProvider);
  }

  public static CustomerDAO proxyProvidesCustomerDAO(DatabaseModule instance,
      NoteDatabase noteDatabase) {
    // A null return is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesCustomerDAO(noteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
