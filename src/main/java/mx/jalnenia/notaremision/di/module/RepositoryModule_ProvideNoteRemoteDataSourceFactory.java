/*
 * Supplies a NoteDataSource by taking a NoteApiService from its provider and passing it to
 * RepositoryModule.provideNoteRemoteDataSource. The path is get() to provideInstance to the static
 * proxy, and a null result raises a NullPointerException. The same NoteApiService type also feeds
 * the note-article remote factory.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.NoteDataSource;
import mx.jalnenia.notaremision.service.NoteApiService;

public final class RepositoryModule_ProvideNoteRemoteDataSourceFactory implements Factory<NoteDataSource> {
  private final RepositoryModule module;

  /**
   * Asked once per get(); the factory stores no data source between calls.
   */
  private final Provider<NoteApiService> apiServiceProvider;

  public RepositoryModule_ProvideNoteRemoteDataSourceFactory(final RepositoryModule module, final Provider<NoteApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NoteDataSource get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static NoteDataSource provideInstance(final RepositoryModule module, final Provider<NoteApiService> apiServiceProvider) {
    return proxyProvideNoteRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideNoteRemoteDataSourceFactory create(final RepositoryModule module, final Provider<NoteApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideNoteRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Takes an already resolved service, so the module method can be invoked without a Provider
   * while keeping the null check.
   */
  public static NoteDataSource proxyProvideNoteRemoteDataSource(final RepositoryModule instance, final NoteApiService apiService) {
    return Preconditions.checkNotNull(instance.provideNoteRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
