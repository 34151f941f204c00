/*
 * Produces the ViewModelProvider.Factory from AppModule: get() hands the held module and builder
 * provider to provideInstance, which takes a ViewModelSubComponent.Builder from the provider and
 * passes it to the static proxy that calls provideViewModelFactory.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.di.ViewModelSubComponent;

public final class AppModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<ViewModelSubComponent.Builder> viewModelSubComponentProvider;

  public AppModule_ProvideViewModelFactoryFactory(AppModule module,
      Provider<ViewModelSubComponent.Builder> viewModelSubComponentProvider) {
    this.module = module;
    this.viewModelSubComponentProvider = viewModelSubComponentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, viewModelSubComponentProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<ViewModelSubComponent.Builder> viewModelSubComponentProvider) {
    // A builder is fetched on every call, so each get() leads to a new subcomponent and a new
    // NoteViewModelFactory; this class keeps no result of its own.
    return proxyProvideViewModelFactory(module, viewModelSubComponentProvider.get());
  }

  public static AppModule_ProvideViewModelFactoryFactory create(AppModule module,
      Provider<ViewModelSubComponent.Builder> viewModelSubComponentProvider) {
    return new AppModule_ProvideViewModelFactoryFactory(module, viewModelSubComponentProvider);
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(AppModule instance,
      ViewModelSubComponent.Builder viewModelSubComponent) {
    // If the module method returned null, checkNotNull fails with this message rather than letting
    // null reach the code that asked for the factory.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModelSubComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
