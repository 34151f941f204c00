/*
 * Makes CatalogListFragment injectable by declaring the nested subcomponent on the module. Its
 * builder is published as an injector factory under the CatalogListFragment class key, which
 * dagger.android uses when that fragment requests injection.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.catalogs.CatalogListFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeCatalogListFragment.CatalogListFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCatalogListFragment {
  private FragmentBuildersModule_ContributeCatalogListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CatalogListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CatalogListFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface CatalogListFragmentSubcomponent extends AndroidInjector<CatalogListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CatalogListFragment> {
    }
  }
}
