/*
 * Supplies the @Remote BackupDataSource by resolving a GoogleAccountCredential and passing it to
 * RepositoryModule.provideBackupRemoteDataSource. The path is get, then provideInstance, which
 * fetches the credential, then the proxy method, which calls the module and rejects a null result.
 * The class holds no cached instance, so repeated get calls build separate sources.
 */
package mx.jalnenia.notaremision.di.module;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.BackupDataSource;

public final class RepositoryModule_ProvideBackupRemoteDataSourceFactory
    implements Factory<BackupDataSource> {
  private final RepositoryModule module;

  private final Provider<GoogleAccountCredential> credentialProvider;

  public RepositoryModule_ProvideBackupRemoteDataSourceFactory(
      RepositoryModule module, Provider<GoogleAccountCredential> credentialProvider) {
    this.module = module;
    this.credentialProvider = credentialProvider;
  }

  @Override
  public BackupDataSource get() {
    return provideInstance(module, credentialProvider);
  }

  public static BackupDataSource provideInstance(
      RepositoryModule module, Provider<GoogleAccountCredential> credentialProvider) {
    // The credential is taken from its provider at each call, not at construction.
    return proxyProvideBackupRemoteDataSource(module, credentialProvider.get());
  }

  public static RepositoryModule_ProvideBackupRemoteDataSourceFactory create(
      RepositoryModule module, Provider<GoogleAccountCredential> credentialProvider) {
    return new RepositoryModule_ProvideBackupRemoteDataSourceFactory(module, credentialProvider);
  }

  public static BackupDataSource proxyProvideBackupRemoteDataSource(
      RepositoryModule instance, GoogleAccountCredential credential) {
    // Turns a null return from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideBackupRemoteDataSource(credential),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
