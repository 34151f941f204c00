/*
 * Dagger members injector for CustomerDetailFragment. It assigns the ViewModelProvider.Factory and
 * the Gson instance straight into the fragment's package-visible fields. Each injectMembers call
 * pulls fresh values from both providers. The static inject methods allow setting one field at a
 * time.
 */
package mx.jalnenia.notaremision.ui.customers.detail;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailFragment_MembersInjector implements MembersInjector<CustomerDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public CustomerDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CustomerDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    return new CustomerDetailFragment_MembersInjector(viewModelFactoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CustomerDetailFragment instance) {
    // Order is irrelevant here: the two assignments are independent and both must finish before
    // the fragment's onCreateView reads them.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectViewModelFactory(CustomerDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(CustomerDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
