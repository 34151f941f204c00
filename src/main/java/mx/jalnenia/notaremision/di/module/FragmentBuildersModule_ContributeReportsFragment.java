/*
 * Lets dagger.android inject ReportsFragment. The module declares the subcomponent for it and
 * binds that subcomponent's builder into the fragment factory map, with ReportsFragment.class as
 * the key.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.reports.ReportsFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeReportsFragment.ReportsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeReportsFragment {
  private FragmentBuildersModule_ContributeReportsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ReportsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ReportsFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface ReportsFragmentSubcomponent extends AndroidInjector<ReportsFragment> {
    /**
     * The builder is seeded with the fragment before build().
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportsFragment> {
    }
  }
}
