package mx.jalnenia.notaremision.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.NoteArticleDAO;

/**
 * A creation functor for instances of {@code NoteArticleLocalDataSource}. This class should only be
 * used by the Dagger 2 generated code and is public to support compile-time Dependency Injection
 * with Dagger 2. Other code should not use this class.
 */
public final class NoteArticleLocalDataSource_Factory implements Factory<NoteArticleLocalDataSource> {
  /**
   * Held unresolved so each constructed data source gets the DAO current at that call.
   */
  private final Provider<NoteArticleDAO> noteArticleDAOProvider;

  public NoteArticleLocalDataSource_Factory(Provider<NoteArticleDAO> noteArticleDAOProvider) {
    this.noteArticleDAOProvider = noteArticleDAOProvider;
  }

  @Override
  public NoteArticleLocalDataSource get() {
    // No instance is cached; each call constructs a new data source and fetches the DAO again.
    return provideInstance(noteArticleDAOProvider);
  }

  public static NoteArticleLocalDataSource provideInstance(
      Provider<NoteArticleDAO> noteArticleDAOProvider) {
    return
        new NoteArticleLocalDataSource(noteArticleDAOProvider.get());
  }

  public static NoteArticleLocalDataSource_Factory create(
      Provider<NoteArticleDAO> noteArticleDAOProvider) {
    return new NoteArticleLocalDataSource_Factory(noteArticleDAOProvider);
  }

  /**
   * Proxies {@link NoteArticleLocalDataSource#NoteArticleLocalDataSource(NoteArticleDAO)}.
   */
  public static NoteArticleLocalDataSource newNoteArticleLocalDataSource(
      NoteArticleDAO noteArticleDAO) {
    // Builds directly from a supplied DAO, bypassing the provider, for callers that already hold
    // one.
    return new NoteArticleLocalDataSource(noteArticleDAO);
  }
}
