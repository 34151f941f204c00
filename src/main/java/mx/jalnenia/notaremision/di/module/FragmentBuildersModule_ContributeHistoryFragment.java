/*
 * Routes injection of HistoryFragment to its own subcomponent. The module declares the
 * subcomponent and binds its builder into the fragment injector factory map, keyed by
 * HistoryFragment.class.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.history.HistoryFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeHistoryFragment {
  /**
   * The constructor is private, so this abstract module is never constructed.
   */
  private FragmentBuildersModule_ContributeHistoryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HistoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HistoryFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    /**
     * Its generated implementation takes the HistoryFragment instance and builds the subcomponent
     * that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryFragment> {
    }
  }
}
