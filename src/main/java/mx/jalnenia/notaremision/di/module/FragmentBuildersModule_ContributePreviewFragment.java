/*
 * Gives PreviewFragment its own dagger.android subcomponent and registers that subcomponent's
 * builder in the fragment injector factory map under PreviewFragment.class. This entry is how an
 * injection request for the fragment reaches its subcomponent.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.history.PreviewFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributePreviewFragment {
  /**
   * The module holds only abstract declarations, so it is never constructed.
   */
  private FragmentBuildersModule_ContributePreviewFragment() {}

  /**
   * Without this entry, no factory would be found for PreviewFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(PreviewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PreviewFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreviewFragment> {
    }
  }
}
