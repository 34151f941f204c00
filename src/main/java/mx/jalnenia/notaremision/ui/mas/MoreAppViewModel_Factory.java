/*
 * Builds MoreAppViewModel instances from two providers. get and provideInstance resolve both
 * providers and call the constructor each time, so no instance is cached. newMoreAppViewModel does
 * the same with values already in hand, and create is a static shortcut for the constructor.
 */
package mx.jalnenia.notaremision.ui.mas;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.repository.AppsRepository;

public final class MoreAppViewModel_Factory implements Factory<MoreAppViewModel> {
  private final Provider<AppsRepository> appsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MoreAppViewModel_Factory(Provider<AppsRepository> appsRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.appsRepositoryProvider = appsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoreAppViewModel get() {
    return provideInstance(appsRepositoryProvider, applicationProvider);
  }

  public static MoreAppViewModel provideInstance(Provider<AppsRepository> appsRepositoryProvider,
      Provider<Application> applicationProvider) {
    // The repository is resolved before the application, matching the constructor's parameter
    // order.
    return new MoreAppViewModel(appsRepositoryProvider.get(), applicationProvider.get());
  }

  public static MoreAppViewModel_Factory create(Provider<AppsRepository> appsRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MoreAppViewModel_Factory(appsRepositoryProvider, applicationProvider);
  }

  public static MoreAppViewModel newMoreAppViewModel(AppsRepository appsRepository,
      Application application) {
    return new MoreAppViewModel(appsRepository, application);
  }
}
