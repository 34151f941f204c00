/*
 * Produces a NoteArticleDataSource from a NoteApiService. get() delegates to provideInstance,
 * which resolves the service and calls RepositoryModule.provideNoteArticleRemoteDataSource through
 * the static proxy. The proxy turns a null return into a NullPointerException with a fixed
 * message.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.NoteArticleDataSource;
import mx.jalnenia.notaremision.service.NoteApiService;

public final class RepositoryModule_ProvideNoteArticleRemoteDataSourceFactory implements Factory<NoteArticleDataSource> {
  private final RepositoryModule module;

  private final Provider<NoteApiService> apiServiceProvider;

  public RepositoryModule_ProvideNoteArticleRemoteDataSourceFactory(final RepositoryModule module, final Provider<NoteApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NoteArticleDataSource get() {
    return provideInstance(module, apiServiceProvider);
  }

  /**
   * Resolves the provider exactly once per call and passes the result straight on; nothing is
   * remembered for the next call.
   */
  public static NoteArticleDataSource provideInstance(final RepositoryModule module,
      final Provider<NoteApiService> apiServiceProvider) {
    return proxyProvideNoteArticleRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideNoteArticleRemoteDataSourceFactory create(final RepositoryModule module,
      final Provider<NoteApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideNoteArticleRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Callers that already hold a NoteApiService can call this directly and skip the Provider, with
   * the same null check applied.
   */
  public static NoteArticleDataSource proxyProvideNoteArticleRemoteDataSource(final RepositoryModule instance,
      final NoteApiService apiService) {
    return Preconditions.checkNotNull(instance.provideNoteArticleRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
