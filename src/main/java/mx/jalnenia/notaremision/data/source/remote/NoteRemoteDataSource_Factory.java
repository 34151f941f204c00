/*
 * Dagger factory for NoteRemoteDataSource. Each get() pulls a fresh NoteApiService from the
 * provider and builds a new data source around it. create() wraps a provider, and
 * newNoteRemoteDataSource builds from a service that is already resolved.
 */
package mx.jalnenia.notaremision.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.service.NoteApiService;

public final class NoteRemoteDataSource_Factory implements Factory<NoteRemoteDataSource> {
  /**
   * Resolved on each get() call, not cached by the factory.
   */
  private final Provider<NoteApiService> apiServiceProvider;

  public NoteRemoteDataSource_Factory(Provider<NoteApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NoteRemoteDataSource get() {
    return provideInstance(apiServiceProvider);
  }

  public static NoteRemoteDataSource provideInstance(Provider<NoteApiService> apiServiceProvider) {
    // The single place where the provider's service becomes the constructor argument. get() routes
    // through here.
    return new NoteRemoteDataSource(apiServiceProvider.get());
  }

  public static NoteRemoteDataSource_Factory create(Provider<NoteApiService> apiServiceProvider) {
    return new NoteRemoteDataSource_Factory(apiServiceProvider);
  }

  public static NoteRemoteDataSource newNoteRemoteDataSource(NoteApiService apiService) {
    return new NoteRemoteDataSource(apiService);
  }
}
