/*
 * Supplies the @Remote ArticleDataSource by resolving a CompanyApiService and passing it to
 * RepositoryModule.provideArticleRemoteDataSource. The path runs get, then provideInstance, then
 * the proxy method, which rejects a null result. Nothing is cached here, so each get call yields a
 * new source.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.ArticleDataSource;
import mx.jalnenia.notaremision.service.CompanyApiService;

public final class RepositoryModule_ProvideArticleRemoteDataSourceFactory
    implements Factory<ArticleDataSource> {
  private final RepositoryModule module;

  private final Provider<CompanyApiService> apiServiceProvider;

  public RepositoryModule_ProvideArticleRemoteDataSourceFactory(
      RepositoryModule module, Provider<CompanyApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArticleDataSource get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static ArticleDataSource provideInstance(
      RepositoryModule module, Provider<CompanyApiService> apiServiceProvider) {
    // The service is fetched from its provider at each call; the module receives it already
    // resolved.
    return proxyProvideArticleRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideArticleRemoteDataSourceFactory create(
      RepositoryModule module, Provider<CompanyApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideArticleRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static ArticleDataSource proxyProvideArticleRemoteDataSource(
      RepositoryModule instance, CompanyApiService apiService) {
    // A null return from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideArticleRemoteDataSource(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
