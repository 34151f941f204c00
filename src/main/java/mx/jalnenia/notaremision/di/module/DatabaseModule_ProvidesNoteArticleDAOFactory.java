/*
 * Connects DatabaseModule.providesNoteArticleDAO to Dagger's Factory. It keeps the module and a
 * Provider for NoteDatabase; get() resolves the database, passes it to the module and rejects a
 * null result. There is no caching in this class, so each get() calls into the module again.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.NoteArticleDAO;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

public final class DatabaseModule_ProvidesNoteArticleDAOFactory implements Factory<NoteArticleDAO> {
  private final DatabaseModule module;

  private final Provider<NoteDatabase> noteDatabaseProvider;

  public DatabaseModule_ProvidesNoteArticleDAOFactory(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    this.module = module;
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public NoteArticleDAO get() {
    return provideInstance(module, noteDatabaseProvider);
  }

  public static NoteArticleDAO provideInstance(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    // The database comes from the provider at the moment a NoteArticleDAO is requested.
    return proxyProvidesNoteArticleDAO(module, noteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesNoteArticleDAOFactory create(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    return new DatabaseModule_ProvidesNoteArticleDAOFactory(module, noteDatabaseProvider);
  }

  public static NoteArticleDAO proxyProvidesNoteArticleDAO(DatabaseModule instance,
      NoteDatabase noteDatabase) {
    // Turns a null DAO into a NullPointerException with this message instead of handing null to
    // the caller.
    return Preconditions.checkNotNull(instance.providesNoteArticleDAO(noteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
