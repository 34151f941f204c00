/*
 * Supplies AddressViewModel instances for injection: get, provideInstance and newAddressViewModel
 * each build a new one, while create returns the one shared stateless factory.
 */
package mx.jalnenia.notaremision.ui.address;

import dagger.internal.Factory;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private static final AddressViewModel_Factory INSTANCE = new AddressViewModel_Factory();

  @Override
  public AddressViewModel get() {
    return provideInstance();
  }

  public static AddressViewModel provideInstance() {
    return new AddressViewModel();
  }

  public static AddressViewModel_Factory create() {
    return INSTANCE;
  }

  public static AddressViewModel newAddressViewModel() {
    return new AddressViewModel();
  }
}
