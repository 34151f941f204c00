/*
 * Hands out NoteArticleAdapter instances from AdapterModule: get() goes through provideInstance to
 * the static proxy, which calls provideNoteArticleAdapter on the held module. No adapter is stored
 * here, so each get() calls the module method again, and a null return from the module fails with
 * the given message instead of being passed on.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.jalnenia.notaremision.adapter.NoteArticleAdapter;

public final class AdapterModule_ProvideNoteArticleAdapterFactory implements Factory<NoteArticleAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideNoteArticleAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public NoteArticleAdapter get() {
    return provideInstance(module);
  }

  public static NoteArticleAdapter provideInstance(AdapterModule module) {
    return proxyProvideNoteArticleAdapter(module);
  }

  public static AdapterModule_ProvideNoteArticleAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideNoteArticleAdapterFactory(module);
  }

  public static NoteArticleAdapter proxyProvideNoteArticleAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideNoteArticleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
