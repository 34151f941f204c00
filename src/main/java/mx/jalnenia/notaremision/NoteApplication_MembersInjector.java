/*
 * Fills the two @Inject fields of NoteApplication from providers: injectMembers takes one value
 * from each provider and assigns it through the static setters. The fields are package-private, so
 * these setters, in the same package, can write them directly. The providers are asked for values
 * on each injectMembers call rather than once at construction.
 */
package mx.jalnenia.notaremision;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import mx.jalnenia.notaremision.workers.SimpleWorkerFactory;

public final class NoteApplication_MembersInjector implements MembersInjector<NoteApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<SimpleWorkerFactory> simpleWorkerFactoryProvider;

  public NoteApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<SimpleWorkerFactory> simpleWorkerFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.simpleWorkerFactoryProvider = simpleWorkerFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; it stores the providers without calling get(),
   * so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<NoteApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<SimpleWorkerFactory> simpleWorkerFactoryProvider) {
    return new NoteApplication_MembersInjector(dispatchingAndroidInjectorProvider, simpleWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(NoteApplication instance) {
    // The dispatcher is set before the worker factory; neither assignment reads the other field.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectSimpleWorkerFactory(instance, simpleWorkerFactoryProvider.get());
  }

  public static void injectDispatchingAndroidInjector(NoteApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectSimpleWorkerFactory(NoteApplication instance,
      SimpleWorkerFactory simpleWorkerFactory) {
    instance.mSimpleWorkerFactory = simpleWorkerFactory;
  }
}
