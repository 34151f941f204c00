/*
 * Constructs NoteViewModel for Dagger from six providers, one per constructor parameter. get
 * forwards to provideInstance, which calls get() on every provider and passes the results in the
 * constructor's order: context, database, note repository, note-article repository, company
 * repository, preferences. Each get yields a new view model, which starts its company load at
 * once. create builds the factory from providers, while newNoteViewModel takes ready values.
 */
package mx.jalnenia.notaremision.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.CompanyRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteArticleRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteRepository;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  /**
   * Providers are stored unread; nothing is resolved until get is called, so building the factory
   * has no side effects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NoteDatabase> noteDatabaseProvider;

  private final Provider<NoteRepository> noteRepositoryProvider;

  private final Provider<NoteArticleRepository> noteArticleRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NoteViewModel_Factory(Provider<Context> contextProvider,
      Provider<NoteDatabase> noteDatabaseProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<NoteArticleRepository> noteArticleRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.noteDatabaseProvider = noteDatabaseProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.noteArticleRepositoryProvider = noteArticleRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NoteViewModel get() {
    // Delegates to the static method, so there is one construction path that works with or without
    // a factory instance.
    return provideInstance(contextProvider, noteDatabaseProvider, noteRepositoryProvider, noteArticleRepositoryProvider, companyRepositoryProvider, sharedPreferencesProvider);
  }

  public static NoteViewModel provideInstance(Provider<Context> contextProvider,
      Provider<NoteDatabase> noteDatabaseProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<NoteArticleRepository> noteArticleRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NoteViewModel(contextProvider.get(), noteDatabaseProvider.get(), noteRepositoryProvider.get(), noteArticleRepositoryProvider.get(), companyRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static NoteViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NoteDatabase> noteDatabaseProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<NoteArticleRepository> noteArticleRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NoteViewModel_Factory(contextProvider, noteDatabaseProvider, noteRepositoryProvider, noteArticleRepositoryProvider, companyRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Bypasses providers entirely. The arguments go straight to the constructor, so the same startup
   * work, such as subscribing to the company list, happens here too.
   */
  public static NoteViewModel newNoteViewModel(Context context, NoteDatabase noteDatabase,
      NoteRepository noteRepository, NoteArticleRepository noteArticleRepository,
      CompanyRepository companyRepository, SharedPreferences sharedPreferences) {
    return new NoteViewModel(context, noteDatabase, noteRepository, noteArticleRepository, companyRepository, sharedPreferences);
  }
}
