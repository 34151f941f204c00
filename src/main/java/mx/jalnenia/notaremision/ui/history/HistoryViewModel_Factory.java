/*
 * Builds HistoryViewModel instances for Dagger. It holds one Provider per constructor dependency
 * and resolves all eight of them whenever an instance is requested. The generated graph calls
 * create with its providers, then calls get on each request. get delegates to provideInstance,
 * which calls every provider's get and passes the results to the constructor in a fixed order.
 * newHistoryViewModel serves callers that already hold the resolved objects. The only state is the
 * final provider fields set at construction.
 */
package mx.jalnenia.notaremision.ui.history;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.ArticleRepository;
import mx.jalnenia.notaremision.data.source.repositories.CompanyRepository;
import mx.jalnenia.notaremision.data.source.repositories.CustomerRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteArticleRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteRepository;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * The provider fields are final and set once in the constructor; their order matches the
   * HistoryViewModel constructor parameter order that provideInstance relies on.
   */
  private final Provider<Context> contexProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NoteDatabase> noteDatabaseProvider;

  private final Provider<NoteRepository> noteRepositoryProvider;

  private final Provider<NoteArticleRepository> noteArticleRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory creates none of the
   * dependencies.
   */
  public HistoryViewModel_Factory(Provider<Context> contexProvider, Provider<Gson> gsonProvider,
      Provider<NoteDatabase> noteDatabaseProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<NoteArticleRepository> noteArticleRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.contexProvider = contexProvider;
    this.gsonProvider = gsonProvider;
    this.noteDatabaseProvider = noteDatabaseProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.noteArticleRepositoryProvider = noteArticleRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  /**
   * Each call constructs a new HistoryViewModel; whether the dependencies inside it are shared
   * depends on how each provider is scoped.
   */
  @Override
  public HistoryViewModel get() {
    return provideInstance(contexProvider, gsonProvider, noteDatabaseProvider, noteRepositoryProvider, noteArticleRepositoryProvider, customerRepositoryProvider, companyRepositoryProvider, articleRepositoryProvider);
  }

  /**
   * Resolves the providers left to right, context first and article repository last, so an
   * exception from one provider stops construction before the later providers are asked.
   */
  public static HistoryViewModel provideInstance(Provider<Context> contexProvider,
      Provider<Gson> gsonProvider, Provider<NoteDatabase> noteDatabaseProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<NoteArticleRepository> noteArticleRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new HistoryViewModel(contexProvider.get(), gsonProvider.get(), noteDatabaseProvider.get(), noteRepositoryProvider.get(), noteArticleRepositoryProvider.get(), customerRepositoryProvider.get(), companyRepositoryProvider.get(), articleRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it is equivalent to calling the constructor with
   * the same eight providers.
   */
  public static HistoryViewModel_Factory create(Provider<Context> contexProvider,
      Provider<Gson> gsonProvider, Provider<NoteDatabase> noteDatabaseProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<NoteArticleRepository> noteArticleRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new HistoryViewModel_Factory(contexProvider, gsonProvider, noteDatabaseProvider, noteRepositoryProvider, noteArticleRepositoryProvider, customerRepositoryProvider, companyRepositoryProvider, articleRepositoryProvider);
  }

  /**
   * Skips providers entirely and forwards already-built dependencies straight to the constructor,
   * in the same order provideInstance uses.
   */
  public static HistoryViewModel newHistoryViewModel(Context contex, Gson gson,
      NoteDatabase noteDatabase, NoteRepository noteRepository,
      NoteArticleRepository noteArticleRepository, CustomerRepository customerRepository,
      CompanyRepository companyRepository, ArticleRepository articleRepository) {
    return new HistoryViewModel(contex, gson, noteDatabase, noteRepository, noteArticleRepository, customerRepository, companyRepository, articleRepository);
  }
}
