/*
 * Lets ArticleFragment be member-injected through dagger.android. The module declares a
 * subcomponent for that fragment and binds the subcomponent's builder into the fragment injector
 * factory map under the ArticleFragment class key.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.articles.ArticleFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeArticleFragment.ArticleFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeArticleFragment {
  /**
   * The constructor is private because the module holds only abstract bindings and is never
   * instantiated.
   */
  private FragmentBuildersModule_ContributeArticleFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ArticleFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ArticleFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
    /**
     * The builder receives the fragment instance before build(), and the built subcomponent then
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ArticleFragment> {
    }
  }
}
