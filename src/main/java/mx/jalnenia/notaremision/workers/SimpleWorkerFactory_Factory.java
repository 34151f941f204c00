/*
 * Supplies SimpleWorkerFactory to Dagger from a map that links each worker class to a provider of
 * its ChildWorkerFactory. get goes through provideInstance, which resolves the map each time it is
 * called. newSimpleWorkerFactory takes a map that is already resolved, and create wraps the map
 * provider in this class.
 */
package mx.jalnenia.notaremision.workers;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SimpleWorkerFactory_Factory implements Factory<SimpleWorkerFactory> {
  /**
   * Key entries are worker classes such as BackupWorker; each value yields the ChildWorkerFactory
   * that builds that worker.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workersFactoriesProvider;

  public SimpleWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workersFactoriesProvider) {
    this.workersFactoriesProvider = workersFactoriesProvider;
  }

  @Override
  public SimpleWorkerFactory get() {
    return provideInstance(workersFactoriesProvider);
  }

  public static SimpleWorkerFactory provideInstance(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workersFactoriesProvider) {
    // The map is taken from its provider here, at get time, not when this factory is constructed.
    return new SimpleWorkerFactory(workersFactoriesProvider.get());
  }

  public static SimpleWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workersFactoriesProvider) {
    return new SimpleWorkerFactory_Factory(workersFactoriesProvider);
  }

  public static SimpleWorkerFactory newSimpleWorkerFactory(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workersFactories) {
    return new SimpleWorkerFactory(workersFactories);
  }
}
