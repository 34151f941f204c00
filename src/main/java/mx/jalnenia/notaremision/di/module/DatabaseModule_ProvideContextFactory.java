/*
 * Dagger factory that supplies a Context from DatabaseModule: get and the static provideInstance
 * both go through proxyProvideContext, which calls the module's provideContext.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module. Unscoped: every get() asks DatabaseModule for its context again.
 */
public final class DatabaseModule_ProvideContextFactory implements Factory<Context> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideContextFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(DatabaseModule module) {
    return proxyProvideContext(module);
  }

  public static DatabaseModule_ProvideContextFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(DatabaseModule instance) {
    // A null from provideContext throws NullPointerException here, with this message, instead of
    // reaching a consumer.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
