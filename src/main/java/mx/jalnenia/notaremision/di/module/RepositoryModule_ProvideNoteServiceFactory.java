/*
 * Produces the NoteApiService that the two remote note factories consume, by taking a Retrofit
 * instance from its provider and passing it to RepositoryModule.provideNoteService. get() runs
 * through provideInstance to the static proxy, which rejects a null return with a
 * NullPointerException.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.service.NoteApiService;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideNoteServiceFactory implements Factory<NoteApiService> {
  private final RepositoryModule module;

  /**
   * Resolved again each time get() runs, because no service is kept on the factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideNoteServiceFactory(final RepositoryModule module, final Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NoteApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static NoteApiService provideInstance(final RepositoryModule module, final Provider<Retrofit> retrofitProvider) {
    return proxyProvideNoteService(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideNoteServiceFactory create(final RepositoryModule module, final Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideNoteServiceFactory(module, retrofitProvider);
  }

  /**
   * The Retrofit argument is handed to the module unchanged; only the returned service is checked
   * for null.
   */
  public static NoteApiService proxyProvideNoteService(final RepositoryModule instance, final Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNoteService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
