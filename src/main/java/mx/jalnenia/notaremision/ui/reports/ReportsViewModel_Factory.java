/*
 * Creates ReportsViewModel instances for dependency injection. get and provideInstance build a new
 * ViewModel on every call with a repository taken from the provider, while newReportsViewModel
 * takes the repository directly.
 */
package mx.jalnenia.notaremision.ui.reports;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.NoteRepository;

public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  private final Provider<NoteRepository> noteRepositoryProvider;

  public ReportsViewModel_Factory(Provider<NoteRepository> noteRepositoryProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public ReportsViewModel get() {
    return provideInstance(noteRepositoryProvider);
  }

  public static ReportsViewModel provideInstance(Provider<NoteRepository> noteRepositoryProvider) {
    // The provider is asked for a repository on each call.
    return new ReportsViewModel(noteRepositoryProvider.get());
  }

  public static ReportsViewModel_Factory create(Provider<NoteRepository> noteRepositoryProvider) {
    return new ReportsViewModel_Factory(noteRepositoryProvider);
  }

  public static ReportsViewModel newReportsViewModel(NoteRepository noteRepository) {
    return new ReportsViewModel(noteRepository);
  }
}
