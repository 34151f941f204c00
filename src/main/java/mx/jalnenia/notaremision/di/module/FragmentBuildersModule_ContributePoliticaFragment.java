/*
 * Provides the injection setup for PoliticaFragment. A subcomponent covering that fragment is
 * attached to this module, and its builder is registered as the injector factory for the
 * PoliticaFragment class key.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.politica.PoliticaFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributePoliticaFragment.PoliticaFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributePoliticaFragment {
  /**
   * The module cannot be instantiated, since only its abstract binding matters to Dagger.
   */
  private FragmentBuildersModule_ContributePoliticaFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PoliticaFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PoliticaFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface PoliticaFragmentSubcomponent extends AndroidInjector<PoliticaFragment> {
    /**
     * Takes the PoliticaFragment through seedInstance and builds its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PoliticaFragment> {
    }
  }
}
