/*
 * Supplies RestoreWorker.Factory to Dagger. get, provideInstance and newFactory each wrap the view
 * model provider in a new Factory without resolving it, so each view model is obtained only when a
 * worker is created. create builds this class around the provider.
 */
package mx.jalnenia.notaremision.workers;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.ui.backup.BackupViewModel;

public final class RestoreWorker_Factory_Factory implements Factory<RestoreWorker.Factory> {
  private final Provider<BackupViewModel> modelProvider;

  public RestoreWorker_Factory_Factory(Provider<BackupViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public RestoreWorker.Factory get() {
    return provideInstance(modelProvider);
  }

  public static RestoreWorker.Factory provideInstance(Provider<BackupViewModel> modelProvider) {
    return new RestoreWorker.Factory(modelProvider);
  }

  public static RestoreWorker_Factory_Factory create(Provider<BackupViewModel> modelProvider) {
    return new RestoreWorker_Factory_Factory(modelProvider);
  }

  public static RestoreWorker.Factory newFactory(Provider<BackupViewModel> modelProvider) {
    return new RestoreWorker.Factory(modelProvider);
  }
}
