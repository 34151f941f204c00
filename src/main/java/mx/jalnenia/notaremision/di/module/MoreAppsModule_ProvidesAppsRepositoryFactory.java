/*
 * Supplies AppsRepository from a MoreAppsModule instance. get() goes through provideInstance to
 * the proxy, which calls the module's provider method and rejects a null result.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.jalnenia.notaremision.repository.AppsRepository;

/**
 * This is a dagger.internal.Factory.
 */
public final class MoreAppsModule_ProvidesAppsRepositoryFactory implements Factory<AppsRepository> {
  private final MoreAppsModule module;

  /**
   * Holds the module so that each get() calls its provider method.
   */
  public MoreAppsModule_ProvidesAppsRepositoryFactory(MoreAppsModule module) {
    this.module = module;
  }

  @Override
  public AppsRepository get() {
    return provideInstance(module);
  }

  public static AppsRepository provideInstance(MoreAppsModule module) {
    return proxyProvidesAppsRepository(module);
  }

  public static MoreAppsModule_ProvidesAppsRepositoryFactory create(MoreAppsModule module) {
    return new MoreAppsModule_ProvidesAppsRepositoryFactory(module);
  }

  public static AppsRepository proxyProvidesAppsRepository(MoreAppsModule instance) {
    return Preconditions.checkNotNull(instance.providesAppsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
