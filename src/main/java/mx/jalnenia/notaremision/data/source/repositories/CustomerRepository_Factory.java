/*
 * Builds CustomerRepository objects for the injector from two CustomerDataSource providers, one
 * remote and one local. get() forwards to provideInstance, which reads one source from each
 * provider and passes them to the constructor. create only wraps the providers without reading
 * them, and newCustomerRepository builds from sources that already exist.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.CustomerDataSource;

public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<CustomerDataSource> customerRemoteDataSourceProvider;
  private final Provider<CustomerDataSource> customerLocalDataSourceProvider;

  public CustomerRepository_Factory(Provider<CustomerDataSource> customerRemoteDataSourceProvider, Provider<CustomerDataSource> customerLocalDataSourceProvider) {
    this.customerRemoteDataSourceProvider = customerRemoteDataSourceProvider;
    this.customerLocalDataSourceProvider = customerLocalDataSourceProvider;
  }

  @Override
  public CustomerRepository get() {
    // A new repository is made on each call and nothing is kept between calls.
    return provideInstance(customerRemoteDataSourceProvider, customerLocalDataSourceProvider);
  }

  public static CustomerRepository provideInstance(Provider<CustomerDataSource> customerRemoteDataSourceProvider, Provider<CustomerDataSource> customerLocalDataSourceProvider) {
    // The two providers have the same type, so a swapped pair would compile and wire the sources
    // backwards; the order here has to match the constructor's remote, local parameters.
    return new CustomerRepository(customerRemoteDataSourceProvider.get(), customerLocalDataSourceProvider.get());
  }

  public static CustomerRepository_Factory create(Provider<CustomerDataSource> customerRemoteDataSourceProvider, Provider<CustomerDataSource> customerLocalDataSourceProvider) {
    return new CustomerRepository_Factory(customerRemoteDataSourceProvider, customerLocalDataSourceProvider);
  }

  public static CustomerRepository newCustomerRepository(CustomerDataSource customerRemoteDataSource, CustomerDataSource customerLocalDataSource) {
    // Skips the providers entirely, which suits callers that already hold both sources.
    return new CustomerRepository(customerRemoteDataSource, customerLocalDataSource);
  }
}
