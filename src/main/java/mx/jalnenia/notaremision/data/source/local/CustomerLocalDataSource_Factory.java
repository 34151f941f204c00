package mx.jalnenia.notaremision.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.CustomerDAO;

/**
 * A creation functor for instances of {@code CustomerLocalDataSource}. This class should only be
 * used by the Dagger 2 generated code and is public to support compile-time Dependency Injection
 * with Dagger 2. Other code should not use this class.
 */
public final class CustomerLocalDataSource_Factory implements Factory<CustomerLocalDataSource> {
  /**
   * Kept as a provider so the DAO is resolved for each new instance rather than at factory
   * creation.
   */
  private final Provider<CustomerDAO> customerDAOProvider;

  public CustomerLocalDataSource_Factory(Provider<CustomerDAO> customerDAOProvider) {
    this.customerDAOProvider = customerDAOProvider;
  }

  @Override
  public CustomerLocalDataSource get() {
    // Each call builds a fresh CustomerLocalDataSource around whatever DAO the provider yields at
    // that moment.
    return provideInstance(customerDAOProvider);
  }

  public static CustomerLocalDataSource provideInstance(Provider<CustomerDAO> customerDAOProvider) {
    return
        new CustomerLocalDataSource(customerDAOProvider.get());
  }

  public static CustomerLocalDataSource_Factory create(Provider<CustomerDAO> customerDAOProvider) {
    return new CustomerLocalDataSource_Factory(customerDAOProvider);
  }

  /** Proxies {@link CustomerLocalDataSource#CustomerLocalDataSource(CustomerDAO)}. */
  public static CustomerLocalDataSource newCustomerLocalDataSource(CustomerDAO customerDAO) {
    // For callers that already hold the DAO; no provider is involved.
    return new CustomerLocalDataSource(customerDAO);
  }
}
