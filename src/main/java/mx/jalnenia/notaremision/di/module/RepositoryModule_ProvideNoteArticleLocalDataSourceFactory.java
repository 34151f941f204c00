/*
 * Produces a NoteArticleDataSource by pulling a NoteArticleDAO from its provider and passing it to
 * RepositoryModule.provideNoteArticleLocalDataSource. Control runs get() to provideInstance to the
 * static proxy method, and the proxy rejects a null result with a NullPointerException.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.NoteArticleDataSource;
import mx.jalnenia.notaremision.persistence.NoteArticleDAO;

public final class RepositoryModule_ProvideNoteArticleLocalDataSourceFactory implements Factory<NoteArticleDataSource> {
  private final RepositoryModule module;

  /**
   * Read only inside provideInstance, once per get() call; no value is held between calls.
   */
  private final Provider<NoteArticleDAO> noteArticleDAOProvider;

  public RepositoryModule_ProvideNoteArticleLocalDataSourceFactory(final RepositoryModule module, final Provider<NoteArticleDAO> noteArticleDAOProvider) {
    this.module = module;
    this.noteArticleDAOProvider = noteArticleDAOProvider;
  }

  @Override
  public NoteArticleDataSource get() {
    return provideInstance(module, noteArticleDAOProvider);
  }

  public static NoteArticleDataSource provideInstance(final RepositoryModule module, final Provider<NoteArticleDAO> noteArticleDAOProvider) {
    // The DAO is fetched before the module method runs, because Java evaluates call arguments
    // first; if the provider throws, the module is never called.
    return proxyProvideNoteArticleLocalDataSource(module, noteArticleDAOProvider.get());
  }

  public static RepositoryModule_ProvideNoteArticleLocalDataSourceFactory create(final RepositoryModule module, final Provider<NoteArticleDAO> noteArticleDAOProvider) {
    return new RepositoryModule_ProvideNoteArticleLocalDataSourceFactory(module, noteArticleDAOProvider);
  }

  public static NoteArticleDataSource proxyProvideNoteArticleLocalDataSource(final RepositoryModule instance,
      final NoteArticleDAO noteArticleDAO) {
    // The module instance must be non-null here, or the call itself fails before the null check on
    // its result.
    return Preconditions.checkNotNull(instance.provideNoteArticleLocalDataSource(noteArticleDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
