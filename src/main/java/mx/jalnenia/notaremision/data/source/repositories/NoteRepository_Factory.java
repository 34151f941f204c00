/*
 * Builds NoteRepository objects for the injector from two NoteDataSource providers, one remote and
 * one local. get() forwards to provideInstance, which reads one source from each provider and
 * calls the constructor. create only wraps the providers, and newNoteRepository builds from
 * sources that already exist.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.NoteDataSource;

public final class NoteRepository_Factory implements Factory<NoteRepository> {
  private final Provider<NoteDataSource> noteRemoteDataSourceProvider;
  private final Provider<NoteDataSource> noteLocalDataSourceProvider;

  public NoteRepository_Factory(Provider<NoteDataSource> noteRemoteDataSourceProvider, Provider<NoteDataSource> noteLocalDataSourceProvider) {
    this.noteRemoteDataSourceProvider = noteRemoteDataSourceProvider;
    this.noteLocalDataSourceProvider = noteLocalDataSourceProvider;
  }

  @Override
  public NoteRepository get() {
    // A new repository comes out of each call, with nothing cached in the factory.
    return provideInstance(noteRemoteDataSourceProvider, noteLocalDataSourceProvider);
  }

  public static NoteRepository provideInstance(Provider<NoteDataSource> noteRemoteDataSourceProvider, Provider<NoteDataSource> noteLocalDataSourceProvider) {
    // A swapped pair of same-typed providers would compile and send remote calls to the local
    // source, so this order must match the constructor's remote, local parameters.
    return new NoteRepository(noteRemoteDataSourceProvider.get(), noteLocalDataSourceProvider.get());
  }

  public static NoteRepository_Factory create(Provider<NoteDataSource> noteRemoteDataSourceProvider, Provider<NoteDataSource> noteLocalDataSourceProvider) {
    return new NoteRepository_Factory(noteRemoteDataSourceProvider, noteLocalDataSourceProvider);
  }

  public static NoteRepository newNoteRepository(NoteDataSource noteRemoteDataSource, NoteDataSource noteLocalDataSource) {
    return new NoteRepository(noteRemoteDataSource, noteLocalDataSource);
  }
}
