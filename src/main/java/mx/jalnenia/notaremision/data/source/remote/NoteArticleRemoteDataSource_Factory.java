/*
 * Dagger factory for NoteArticleRemoteDataSource. get() asks the held provider for a
 * NoteApiService and passes it to the constructor, so each get() builds a new instance. The static
 * create and newNoteArticleRemoteDataSource entry points cover the cases where only a provider or
 * only a ready service is available.
 */
package mx.jalnenia.notaremision.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.service.NoteApiService;

public final class NoteArticleRemoteDataSource_Factory implements Factory<NoteArticleRemoteDataSource> {
  /**
   * Queried on every get(), not once at factory creation, so each instance gets whatever service
   * the provider returns at that moment.
   */
  private final Provider<NoteApiService> apiServiceProvider;

  public NoteArticleRemoteDataSource_Factory(Provider<NoteApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NoteArticleRemoteDataSource get() {
    // Delegates to the static builder so that instance and static paths construct the object the
    // same way.
    return provideInstance(apiServiceProvider);
  }

  public static NoteArticleRemoteDataSource provideInstance(
      Provider<NoteApiService> apiServiceProvider) {
    // The provider is resolved here, right before construction.
    return new NoteArticleRemoteDataSource(apiServiceProvider.get());
  }

  public static NoteArticleRemoteDataSource_Factory create(
      Provider<NoteApiService> apiServiceProvider) {
    return new NoteArticleRemoteDataSource_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider and wraps a service the caller already has.
   */
  public static NoteArticleRemoteDataSource newNoteArticleRemoteDataSource(
      NoteApiService apiService) {
    return new NoteArticleRemoteDataSource(apiService);
  }
}
