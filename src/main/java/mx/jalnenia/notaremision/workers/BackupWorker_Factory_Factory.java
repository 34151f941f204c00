/*
 * Supplies BackupWorker.Factory to Dagger. get, provideInstance and newFactory each build a new
 * Factory around the provider itself, not around a resolved view model, so the view model is
 * obtained only when a worker is created. create wraps the provider in this class.
 */
package mx.jalnenia.notaremision.workers;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.ui.backup.BackupViewModel;

public final class BackupWorker_Factory_Factory implements Factory<BackupWorker.Factory> {
  private final Provider<BackupViewModel> modelProvider;

  public BackupWorker_Factory_Factory(Provider<BackupViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public BackupWorker.Factory get() {
    return provideInstance(modelProvider);
  }

  public static BackupWorker.Factory provideInstance(Provider<BackupViewModel> modelProvider) {
    return new BackupWorker.Factory(modelProvider);
  }

  public static BackupWorker_Factory_Factory create(Provider<BackupViewModel> modelProvider) {
    return new BackupWorker_Factory_Factory(modelProvider);
  }

  public static BackupWorker.Factory newFactory(Provider<BackupViewModel> modelProvider) {
    return new BackupWorker.Factory(modelProvider);
  }
}
