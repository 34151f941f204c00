/*
 * Enables member injection of ExtraSettingsFragment through a subcomponent declared on this
 * module. The subcomponent's builder becomes the AndroidInjector.Factory stored under
 * ExtraSettingsFragment.class in the fragment factory map.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.settings.ExtraSettingsFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeExtraSettingsFragment.ExtraSettingsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeExtraSettingsFragment {
  private FragmentBuildersModule_ContributeExtraSettingsFragment() {}

  /**
   * The injector for a fragment is chosen by its class key, so this entry covers
   * ExtraSettingsFragment and no other fragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(ExtraSettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ExtraSettingsFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface ExtraSettingsFragmentSubcomponent extends AndroidInjector<ExtraSettingsFragment> {
    /**
     * The builder is seeded with the fragment, then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExtraSettingsFragment> {
    }
  }
}
