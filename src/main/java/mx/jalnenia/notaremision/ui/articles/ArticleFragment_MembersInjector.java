/*
 * Fills the two @Inject fields of an ArticleFragment, the view model factory and the Gson
 * instance, from the providers given at creation. injectMembers asks each provider for a value on
 * every call and assigns it through the static setters, which write the package-private fields
 * directly from this same package. Injection must happen before onCreateView, which uses the
 * factory to get the view model and Gson to parse the argument.
 */
package mx.jalnenia.notaremision.ui.articles;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public ArticleFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    return new ArticleFragment_MembersInjector(viewModelFactoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectViewModelFactory(ArticleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(ArticleFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
