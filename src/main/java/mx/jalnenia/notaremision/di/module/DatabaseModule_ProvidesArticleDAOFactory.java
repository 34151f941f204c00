/*
 * Connects DatabaseModule.providesArticleDAO to Dagger's Factory interface. It holds the module
 * and a Provider for NoteDatabase, and on each get() it takes the database from that provider and
 * passes it to the module method. The class keeps no instance itself, so every get() calls the
 * module again.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.ArticleDAO;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

public final class DatabaseModule_ProvidesArticleDAOFactory implements Factory<ArticleDAO> {
  private final DatabaseModule module;

  private final Provider<NoteDatabase> noteDatabaseProvider;

  public DatabaseModule_ProvidesArticleDAOFactory(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    this.module = module;
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public ArticleDAO get() {
    return provideInstance(module, noteDatabaseProvider);
  }

  public static ArticleDAO provideInstance(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    // The database is resolved when the DAO is requested, not when this factory is built.
    return proxyProvidesArticleDAO(module, noteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesArticleDAOFactory create(DatabaseModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    return new DatabaseModule_ProvidesArticleDAOFactory(module, noteDatabaseProvider);
  }

  public static ArticleDAO proxyProvidesArticleDAO(DatabaseModule instance,
      NoteDatabase noteDatabase) {
    // checkNotNull turns a null DAO into a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.providesArticleDAO(noteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
