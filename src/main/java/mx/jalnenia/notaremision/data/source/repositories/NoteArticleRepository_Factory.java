/*
 * Builds NoteArticleRepository objects for the injector from two NoteArticleDataSource providers,
 * one for the remote source and one for the local source. get() goes through provideInstance,
 * which takes one source from each provider and passes them to the constructor. create only stores
 * the providers, and newNoteArticleRepository builds directly from two ready sources.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.NoteArticleDataSource;

public final class NoteArticleRepository_Factory implements Factory<NoteArticleRepository> {
  private final Provider<NoteArticleDataSource> noteArticleRemoteDataSourceProvider;
  private final Provider<NoteArticleDataSource> noteArticleLocalDataSourceProvider;

  public NoteArticleRepository_Factory(Provider<NoteArticleDataSource> noteArticleRemoteDataSourceProvider, Provider<NoteArticleDataSource> noteArticleLocalDataSourceProvider) {
    this.noteArticleRemoteDataSourceProvider = noteArticleRemoteDataSourceProvider;
    this.noteArticleLocalDataSourceProvider = noteArticleLocalDataSourceProvider;
  }

  @Override
  public NoteArticleRepository get() {
    // Each call builds a new repository from whatever the providers hand out at that moment.
    return provideInstance(noteArticleRemoteDataSourceProvider, noteArticleLocalDataSourceProvider);
  }

  public static NoteArticleRepository provideInstance(Provider<NoteArticleDataSource> noteArticleRemoteDataSourceProvider, Provider<NoteArticleDataSource> noteArticleLocalDataSourceProvider) {
    // Both providers yield the same type, so the compiler cannot catch a swap; the remote source
    // must come first and the local second, matching the constructor.
    return new NoteArticleRepository(noteArticleRemoteDataSourceProvider.get(), noteArticleLocalDataSourceProvider.get());
  }

  public static NoteArticleRepository_Factory create(Provider<NoteArticleDataSource> noteArticleRemoteDataSourceProvider, Provider<NoteArticleDataSource> noteArticleLocalDataSourceProvider) {
    return new NoteArticleRepository_Factory(noteArticleRemoteDataSourceProvider, noteArticleLocalDataSourceProvider);
  }

  public static NoteArticleRepository newNoteArticleRepository(NoteArticleDataSource noteArticleRemoteDataSource, NoteArticleDataSource noteArticleLocalDataSource) {
    // Builds without going through providers, for callers that already have both sources.
    return new NoteArticleRepository(noteArticleRemoteDataSource, noteArticleLocalDataSource);
  }
}
