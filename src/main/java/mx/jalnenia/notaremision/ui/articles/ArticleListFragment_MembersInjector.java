/*
 * Fills the three injected fields of ArticleListFragment from Dagger providers. injectMembers
 * takes one value from each provider, in the order factory, adapter, Gson, and writes them
 * straight into the fragment's package-visible fields. Injection has to finish before
 * onCreateView, which uses all three values. The static helpers let each field be set on its own.
 */
package mx.jalnenia.notaremision.ui.articles;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalnenia.notaremision.adapter.ArticleAdapter;

public final class ArticleListFragment_MembersInjector implements MembersInjector<ArticleListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ArticleAdapter> articleAdapterProvider;

  private final Provider<Gson> gsonProvider;

  public ArticleListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ArticleAdapter> articleAdapterProvider, Provider<Gson> gsonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.articleAdapterProvider = articleAdapterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ArticleListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ArticleAdapter> articleAdapterProvider, Provider<Gson> gsonProvider) {
    return new ArticleListFragment_MembersInjector(viewModelFactoryProvider, articleAdapterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ArticleListFragment instance) {
    // Each call asks every provider again, so each injected fragment gets whatever its bindings
    // supply at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectArticleAdapter(instance, articleAdapterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectViewModelFactory(ArticleListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectArticleAdapter(ArticleListFragment instance,
      ArticleAdapter articleAdapter) {
    instance.articleAdapter = articleAdapter;
  }

  public static void injectGson(ArticleListFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
