/*
 * Hooks MoreAppFragment into dagger.android injection through a dedicated subcomponent. This
 * module contributes the subcomponent's builder to the fragment injector factory map, keyed by
 * MoreAppFragment.class.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.mas.MoreAppFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeMoreAppFragment.MoreAppFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMoreAppFragment {
  private FragmentBuildersModule_ContributeMoreAppFragment() {}

  /**
   * The builder doubles as the AndroidInjector.Factory, and each injection request builds a fresh
   * subcomponent through it.
   */
  @Binds
  @IntoMap
  @FragmentKey(MoreAppFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MoreAppFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface MoreAppFragmentSubcomponent extends AndroidInjector<MoreAppFragment> {
    /**
     * Dagger supplies the concrete subclass.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreAppFragment> {
    }
  }
}
