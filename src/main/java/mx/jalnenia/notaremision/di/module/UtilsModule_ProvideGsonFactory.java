/*
 * Adapts UtilsModule's provideGson to a Dagger Factory: get() passes the module stored at
 * construction to provideInstance, which goes on to proxyProvideGson for the module call and null
 * check.
 */
package mx.jalnenia.notaremision.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies. Every get() calls provideGson again; sharing one Gson depends on scoping
 * outside this class.
 */
public final class UtilsModule_ProvideGsonFactory implements Factory<Gson> {
  private final UtilsModule module;

  public UtilsModule_ProvideGsonFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(UtilsModule module) {
    return proxyProvideGson(module);
  }

  public static UtilsModule_ProvideGsonFactory create(UtilsModule module) {
    return new UtilsModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(UtilsModule instance) {
    // A null from provideGson throws a NullPointerException carrying this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
