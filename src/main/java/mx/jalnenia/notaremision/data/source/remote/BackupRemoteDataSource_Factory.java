/*
 * Dagger factory for BackupRemoteDataSource. get asks the stored Provider for a
 * GoogleAccountCredential on every call and builds a new data source from it, so each instance
 * starts with its own unbuilt Drive client, while the provider's scope decides whether they share
 * one credential. create wraps a provider in a factory, and newBackupRemoteDataSource builds from
 * a credential that is already available.
 */
package mx.jalnenia.notaremision.data.source.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupRemoteDataSource_Factory implements Factory<BackupRemoteDataSource> {
  private final Provider<GoogleAccountCredential> credentialProvider;

  public BackupRemoteDataSource_Factory(Provider<GoogleAccountCredential> credentialProvider) {
    this.credentialProvider = credentialProvider;
  }

  @Override
  public BackupRemoteDataSource get() {
    return provideInstance(credentialProvider);
  }

  public static BackupRemoteDataSource provideInstance(
      Provider<GoogleAccountCredential> credentialProvider) {
    return new BackupRemoteDataSource(credentialProvider.get());
  }

  public static BackupRemoteDataSource_Factory create(
      Provider<GoogleAccountCredential> credentialProvider) {
    return new BackupRemoteDataSource_Factory(credentialProvider);
  }

  public static BackupRemoteDataSource newBackupRemoteDataSource(
      GoogleAccountCredential googleAccountCredential) {
    return new BackupRemoteDataSource(googleAccountCredential);
  }
}
