/*
 * Connects DatabaseModule.providesNoteDAO to Dagger's Factory: the module and a NoteDatabase
 * Provider are kept, and get() fetches the database, asks the module for the note DAO and
 * null-checks it. No instance is stored here, so each get() repeats the module call.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.NoteDAO;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

public final class DatabaseModule_ProvidesNoteDAOFactory implements Factory<NoteDAO> {
  private final DatabaseModule module;

  private final Provider<NoteDatabase> noteDatabaseProvider;

  public DatabaseModule_ProvidesNoteDAOFactory(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    this.module = module;
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public NoteDAO get() {
    return provideInstance(module, noteDatabaseProvider);
  }

  public static NoteDAO provideInstance(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    // The database is resolved only at request time.
    return proxyProvidesNoteDAO(module, noteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesNoteDAOFactory create(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    return new DatabaseModule_ProvidesNoteDAOFactory(module, noteDatabaseProvider);
  }

  public static NoteDAO proxyProvidesNoteDAO(DatabaseModule instance, NoteDatabase noteDatabase) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesNoteDAO(noteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
