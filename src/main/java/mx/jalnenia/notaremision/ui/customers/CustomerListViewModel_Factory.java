/*
 * Dagger factory that builds a CustomerListViewModel from a Context and a CustomerRepository. Each
 * call to get() reads both providers again and constructs a new view model, so whether instances
 * are shared depends on how the providers are scoped. The static helpers offer the same
 * construction with or without providers.
 */
package mx.jalnenia.notaremision.ui.customers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.CustomerRepository;

public final class CustomerListViewModel_Factory implements Factory<CustomerListViewModel> {
  /**
   * Supplies the Context passed as the first constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public CustomerListViewModel_Factory(Provider<Context> contextProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public CustomerListViewModel get() {
    // Delegates to the static builder so instance and static paths construct identically.
    return provideInstance(contextProvider, customerRepositoryProvider);
  }

  public static CustomerListViewModel provideInstance(Provider<Context> contextProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new CustomerListViewModel(contextProvider.get(), customerRepositoryProvider.get());
  }

  public static CustomerListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new CustomerListViewModel_Factory(contextProvider, customerRepositoryProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers entirely.
   */
  public static CustomerListViewModel newCustomerListViewModel(Context context,
      CustomerRepository customerRepository) {
    return new CustomerListViewModel(context, customerRepository);
  }
}
