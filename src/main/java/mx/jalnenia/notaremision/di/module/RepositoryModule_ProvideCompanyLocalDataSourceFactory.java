/*
 * Supplies the @Local CompanyDataSource by resolving a CompanyDAO and passing it to
 * RepositoryModule.provideCompanyLocalDataSource. get delegates to provideInstance, which fetches
 * the DAO and calls the proxy method, and the proxy rejects a null result. The class caches
 * nothing, so every get builds a new source.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.CompanyDataSource;
import mx.jalnenia.notaremision.persistence.CompanyDAO;

public final class RepositoryModule_ProvideCompanyLocalDataSourceFactory
    implements Factory<CompanyDataSource> {
  private final RepositoryModule module;

  private final Provider<CompanyDAO> companyDAOProvider;

  public RepositoryModule_ProvideCompanyLocalDataSourceFactory(
      RepositoryModule module, Provider<CompanyDAO> companyDAOProvider) {
    this.module = module;
    this.companyDAOProvider = companyDAOProvider;
  }

  @Override
  public CompanyDataSource get() {
    return provideInstance(module, companyDAOProvider);
  }

  public static CompanyDataSource provideInstance(
      RepositoryModule module, Provider<CompanyDAO> companyDAOProvider) {
    // The DAO is resolved at each call instead of being stored at construction.
    return proxyProvideCompanyLocalDataSource(module, companyDAOProvider.get());
  }

  public static RepositoryModule_ProvideCompanyLocalDataSourceFactory create(
      RepositoryModule module, Provider<CompanyDAO> companyDAOProvider) {
    return new RepositoryModule_ProvideCompanyLocalDataSourceFactory(module, companyDAOProvider);
  }

  public static CompanyDataSource proxyProvideCompanyLocalDataSource(
      RepositoryModule instance, CompanyDAO companyDAO) {
    // A null return from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCompanyLocalDataSource(companyDAO),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
