/*
 * Registers the BackupWorker and RestoreWorker factories in a map of ChildWorkerFactory values,
 * each keyed by its worker class through WorkerKey.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.data.scopes.WorkerKey;
import mx.jalnenia.notaremision.workers.BackupWorker;
import mx.jalnenia.notaremision.workers.ChildWorkerFactory;
import mx.jalnenia.notaremision.workers.RestoreWorker;

@dagger.Module
public interface WorkerBindingModule {

  @Binds
  @IntoMap
  @WorkerKey(BackupWorker.class)
  ChildWorkerFactory bindBackupWorker(BackupWorker.Factory factory);

  /**
   * Adding a worker type needs another entry like these, and every key in the map must be
   * distinct.
   */
  @Binds
  @IntoMap
  @WorkerKey(RestoreWorker.class)
  ChildWorkerFactory bindRestoreWorker(RestoreWorker.Factory factory);

}
