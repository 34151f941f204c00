/*
 * Supplies a CustomerDataSource by taking a CustomerDAO from its provider and handing it to
 * RepositoryModule.provideCustomerLocalDataSource. get() goes through the static provideInstance,
 * which resolves the DAO and then calls the static proxy method, so the same steps can run without
 * a factory instance.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.CustomerDataSource;
import mx.jalnenia.notaremision.persistence.CustomerDAO;

public final class RepositoryModule_ProvideCustomerLocalDataSourceFactory implements Factory<CustomerDataSource> {
  private final RepositoryModule module;

  /**
   * Nothing is stored here, so each get() asks this provider again and calls the module method
   * again.
   */
  private final Provider<CustomerDAO> customerDAOProvider;

  public RepositoryModule_ProvideCustomerLocalDataSourceFactory(final RepositoryModule module, final Provider<CustomerDAO> customerDAOProvider) {
    this.module = module;
    this.customerDAOProvider = customerDAOProvider;
  }

  @Override
  public CustomerDataSource get() {
    return provideInstance(module, customerDAOProvider);
  }

  public static CustomerDataSource provideInstance(final RepositoryModule module, final Provider<CustomerDAO> customerDAOProvider) {
    return proxyProvideCustomerLocalDataSource(module, customerDAOProvider.get());
  }

  public static RepositoryModule_ProvideCustomerLocalDataSourceFactory create(final RepositoryModule module, final Provider<CustomerDAO> customerDAOProvider) {
    return new RepositoryModule_ProvideCustomerLocalDataSourceFactory(module, customerDAOProvider);
  }

  public static CustomerDataSource proxyProvideCustomerLocalDataSource(final RepositoryModule instance, final CustomerDAO customerDAO) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so a null data source is not passed on to callers.
    return Preconditions.checkNotNull(instance.provideCustomerLocalDataSource(customerDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
