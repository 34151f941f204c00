/*
 * Dagger factory for CustomerViewModel. get() reads the repository provider on each call and
 * builds a new view model, while newCustomerViewModel builds one from a repository already in
 * hand. create wraps a provider for use by other factories.
 */
package mx.jalnenia.notaremision.ui.customers.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.CustomerRepository;

public final class CustomerViewModel_Factory implements Factory<CustomerViewModel> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public CustomerViewModel_Factory(
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public CustomerViewModel get() {
    return provideInstance(customerRepositoryProvider);
  }

  public static CustomerViewModel provideInstance(
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Sharing of the repository depends on the provider's scope; this line requests a fresh value
    // each time.
    return new CustomerViewModel(customerRepositoryProvider.get());
  }

  public static CustomerViewModel_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new CustomerViewModel_Factory(customerRepositoryProvider);
  }

  public static CustomerViewModel newCustomerViewModel(
      CustomerRepository customerRepository) {
    return new CustomerViewModel(customerRepository);
  }
}
