/*
 * Binds the builder of AddressFragment's subcomponent into the map of fragment injector factories
 * under the key AddressFragment.class. The nested subcomponent is what injects an
 * AddressFragment's fields.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.address.AddressFragment;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddressFragment {
  /**
   * Never instantiated; the only method here is abstract and serves Dagger as a binding.
   */
  private FragmentBuildersModule_ContributeAddressFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AddressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AddressFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so it can inject only what its parent component already binds.
   */
  @Subcomponent
  public interface AddressFragmentSubcomponent extends AndroidInjector<AddressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressFragment> {}
  }
}
