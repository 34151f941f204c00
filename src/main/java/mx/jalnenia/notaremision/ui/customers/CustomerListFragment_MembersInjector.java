/*
 * Dagger MembersInjector that fills the three @Inject fields of CustomerListFragment from their
 * providers. injectMembers takes one value from each provider on every call, and the static inject
 * methods assign single fields through their package-private access.
 */
package mx.jalnenia.notaremision.ui.customers;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalnenia.notaremision.adapter.CustomerAdapter;

public final class CustomerListFragment_MembersInjector implements MembersInjector<CustomerListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomerAdapter> customerAdapterProvider;

  private final Provider<Gson> gsonProvider;

  public CustomerListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomerAdapter> customerAdapterProvider,
      Provider<Gson> gsonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customerAdapterProvider = customerAdapterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CustomerListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomerAdapter> customerAdapterProvider, Provider<Gson> gsonProvider) {
    return new CustomerListFragment_MembersInjector(
        viewModelFactoryProvider, customerAdapterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CustomerListFragment instance) {
    // Every call asks each provider again rather than reusing values from an earlier call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomerAdapter(instance, customerAdapterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectViewModelFactory(CustomerListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCustomerAdapter(CustomerListFragment instance,
      CustomerAdapter customerAdapter) {
    instance.customerAdapter = customerAdapter;
  }

  public static void injectGson(CustomerListFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
