/*
 * Dagger factory for BackupRepository. It holds remote and local providers of the same
 * BackupDataSource type and resolves both on every get() to build a new repository. Because the
 * types match, argument order alone keeps the two roles apart.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.BackupDataSource;

public final class BackupRepository_Factory implements Factory<BackupRepository> {
  private final Provider<BackupDataSource> backupRemoteDataSourceProvider;

  private final Provider<BackupDataSource> backupLocalDataSourceProvider;

  public BackupRepository_Factory(Provider<BackupDataSource> backupRemoteDataSourceProvider,
      Provider<BackupDataSource> backupLocalDataSourceProvider) {
    this.backupRemoteDataSourceProvider = backupRemoteDataSourceProvider;
    this.backupLocalDataSourceProvider = backupLocalDataSourceProvider;
  }

  @Override
  public BackupRepository get() {
    // Each call builds a fresh repository from newly resolved sources.
    return provideInstance(backupRemoteDataSourceProvider, backupLocalDataSourceProvider);
  }

  public static BackupRepository provideInstance(
      Provider<BackupDataSource> backupRemoteDataSourceProvider,
      Provider<BackupDataSource> backupLocalDataSourceProvider) {
    // Remote is resolved and passed before local, matching the constructor.
    return new BackupRepository(backupRemoteDataSourceProvider.get(), backupLocalDataSourceProvider.get());
  }

  public static BackupRepository_Factory create(
      Provider<BackupDataSource> backupRemoteDataSourceProvider,
      Provider<BackupDataSource> backupLocalDataSourceProvider) {
    return new BackupRepository_Factory(backupRemoteDataSourceProvider, backupLocalDataSourceProvider);
  }

  public static BackupRepository newBackupRepository(
      BackupDataSource backupRemoteDataSource, BackupDataSource backupLocalDataSource) {
    // Builds from sources already in hand, keeping the remote-then-local order.
    return new BackupRepository(backupRemoteDataSource, backupLocalDataSource);
  }
}
