/*
 * Sets up injection for CustomerDetailFragment, although the module name mentions only Customer.
 * It declares a subcomponent for that fragment and binds the subcomponent's builder into the
 * fragment injector factory map under CustomerDetailFragment.class.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.customers.detail.CustomerDetailFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeCustomerFragment.CustomerDetailFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCustomerFragment {
  private FragmentBuildersModule_ContributeCustomerFragment() {}

  /**
   * Adds one map entry for one fragment class, and this entry targets CustomerDetailFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(CustomerDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CustomerDetailFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface CustomerDetailFragmentSubcomponent extends AndroidInjector<CustomerDetailFragment> {
    /**
     * Built with the fragment instance seeded in, then used to inject that fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomerDetailFragment> {
    }
  }
}
