package mx.jalnenia.notaremision.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.CompanyDAO;

/**
 * A creation functor for instances of {@code CompanyLocalDataSource}. This class should only be
 * used by the Dagger 2 generated code and is public to support compile-time Dependency Injection
 * with Dagger 2. Other code should not use this class.
 */
public final class CompanyLocalDataSource_Factory implements Factory<CompanyLocalDataSource> {
  /**
   * Held as a provider so the DAO is looked up only when an instance is requested, not when the
   * factory is built.
   */
  private final Provider<CompanyDAO> companyDAOProvider;

  public CompanyLocalDataSource_Factory(Provider<CompanyDAO> companyDAOProvider) {
    this.companyDAOProvider = companyDAOProvider;
  }

  @Override
  public CompanyLocalDataSource get() {
    // Nothing is cached here: every call asks the provider again and returns a new data source.
    return provideInstance(companyDAOProvider);
  }

  public static CompanyLocalDataSource provideInstance(Provider<CompanyDAO> companyDAOProvider) {
    return
        new CompanyLocalDataSource(companyDAOProvider.get());
  }

  public static CompanyLocalDataSource_Factory create(Provider<CompanyDAO> companyDAOProvider) {
    return new CompanyLocalDataSource_Factory(companyDAOProvider);
  }

  /** Proxies {@link CompanyLocalDataSource#CompanyLocalDataSource(CompanyDAO)}. */
  public static CompanyLocalDataSource newCompanyLocalDataSource(CompanyDAO companyDAO) {
    // Skips the provider entirely; the caller supplies the DAO directly.
    return new CompanyLocalDataSource(companyDAO);
  }
}
