/*
 * Hands out ArticleAdapter instances from AdapterModule: get() goes through provideInstance to the
 * static proxy, which calls provideArticleAdapter on the held module. No adapter is stored here,
 * so each get() calls the module method again, and a null return fails with the given message
 * instead of being passed on.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.jalnenia.notaremision.adapter.ArticleAdapter;

public final class AdapterModule_ProvideArticleAdapterFactory implements Factory<ArticleAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideArticleAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public ArticleAdapter get() {
    return provideInstance(module);
  }

  public static ArticleAdapter provideInstance(AdapterModule module) {
    return proxyProvideArticleAdapter(module);
  }

  public static AdapterModule_ProvideArticleAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideArticleAdapterFactory(module);
  }

  public static ArticleAdapter proxyProvideArticleAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideArticleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
