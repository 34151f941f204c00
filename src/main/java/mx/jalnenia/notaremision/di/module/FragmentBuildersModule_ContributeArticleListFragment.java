/*
 * Wires ArticleListFragment into dagger.android injection by declaring a subcomponent for that
 * fragment type and contributing its builder to the map of fragment injector factories.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.articles.ArticleListFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeArticleListFragment.ArticleListFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeArticleListFragment {
  private FragmentBuildersModule_ContributeArticleListFragment() {}

  /**
   * Binding the builder as an AndroidInjector.Factory under the ArticleListFragment key is what
   * lets the injector lookup find it. Without this entry, the lookup finds no factory for that
   * class.
   */
  @Binds
  @IntoMap
  @FragmentKey(ArticleListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ArticleListFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface ArticleListFragmentSubcomponent extends AndroidInjector<ArticleListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ArticleListFragment> {
    }
  }
}
