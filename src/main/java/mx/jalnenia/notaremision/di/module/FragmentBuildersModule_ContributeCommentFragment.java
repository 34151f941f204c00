/*
 * Supplies the injector for CommentFragment through a per-fragment subcomponent. Its builder is
 * entered in the fragment injector factory map with CommentFragment.class as the key.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.home.CommentFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeCommentFragment.CommentFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCommentFragment {
  /**
   * The module has no instances, because it consists only of abstract binding declarations.
   */
  private FragmentBuildersModule_ContributeCommentFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CommentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CommentFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
    /**
     * Dagger generates this abstract builder's implementation, which takes the CommentFragment and
     * builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentFragment> {
    }
  }
}
