/*
 * Contributes the dagger.android injector for CustomerListFragment. A subcomponent over that
 * fragment type is declared on the module, and its builder is bound as the map entry for
 * CustomerListFragment.class.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.customers.CustomerListFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeCustomerListFragment.CustomerListFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCustomerListFragment {
  /**
   * Construction is blocked, because Dagger reads this abstract module's bindings without creating
   * it.
   */
  private FragmentBuildersModule_ContributeCustomerListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CustomerListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CustomerListFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface CustomerListFragmentSubcomponent extends AndroidInjector<CustomerListFragment> {
    /**
     * Dagger generates the concrete builder for this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomerListFragment> {
    }
  }
}
