/*
 * Dagger factory for ArticleRemoteDataSource. get asks the stored Provider for a CompanyApiService
 * on every call and passes it to the constructor, so each call yields a new data source, and the
 * provider's scope decides whether the service is shared. create wraps a provider in a factory,
 * while newArticleRemoteDataSource builds from a service that is already available.
 */
package mx.jalnenia.notaremision.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.service.CompanyApiService;

public final class ArticleRemoteDataSource_Factory implements Factory<ArticleRemoteDataSource> {
  private final Provider<CompanyApiService> apiServiceProvider;

  public ArticleRemoteDataSource_Factory(Provider<CompanyApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArticleRemoteDataSource get() {
    return provideInstance(apiServiceProvider);
  }

  public static ArticleRemoteDataSource provideInstance(
      Provider<CompanyApiService> apiServiceProvider) {
    return new ArticleRemoteDataSource(apiServiceProvider.get());
  }

  public static ArticleRemoteDataSource_Factory create(
      Provider<CompanyApiService> apiServiceProvider) {
    return new ArticleRemoteDataSource_Factory(apiServiceProvider);
  }

  public static ArticleRemoteDataSource newArticleRemoteDataSource(
      CompanyApiService apiService) {
    return new ArticleRemoteDataSource(apiService);
  }
}
