/*
 * Registers ConfiguratorFragment with dagger.android. The module names a subcomponent for that
 * fragment and contributes the subcomponent's builder as the injector factory found under
 * ConfiguratorFragment.class.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.catalogs.ConfiguratorFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeConfiguratorFragment.ConfiguratorFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeConfiguratorFragment {
  private FragmentBuildersModule_ContributeConfiguratorFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ConfiguratorFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ConfiguratorFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface ConfiguratorFragmentSubcomponent extends AndroidInjector<ConfiguratorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfiguratorFragment> {
    }
  }
}
