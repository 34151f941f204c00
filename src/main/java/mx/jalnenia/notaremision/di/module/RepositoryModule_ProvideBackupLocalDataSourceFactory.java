/*
 * Supplies the @Local BackupDataSource from six dependencies: three Files (backup directory,
 * database, notes), a SimpleDateFormat, SharedPreferences and Gson. get passes the stored
 * providers to provideInstance, which resolves each one and hands the values to the proxy method,
 * which calls RepositoryModule.provideBackupLocalDataSource and rejects a null result. The three
 * File providers share one type, so only their position tells them apart. No instance is cached
 * here, so each get call builds a new source.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.text.SimpleDateFormat;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.BackupDataSource;

public final class RepositoryModule_ProvideBackupLocalDataSourceFactory
    implements Factory<BackupDataSource> {
  private final RepositoryModule module;

  private final Provider<File> filesDirProvider;

  private final Provider<File> fileDatabaseProvider;

  private final Provider<File> fileNotesProvider;

  private final Provider<SimpleDateFormat> simpleDateFormatProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The three Provider<File> arguments must arrive in the order backup directory, database file,
   * notes file; the compiler cannot catch a swap because the types are identical.
   */
  public RepositoryModule_ProvideBackupLocalDataSourceFactory(
      RepositoryModule module,
      Provider<File> filesDirProvider,
      Provider<File> fileDatabaseProvider,
      Provider<File> fileNotesProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.filesDirProvider = filesDirProvider;
    this.fileDatabaseProvider = fileDatabaseProvider;
    this.fileNotesProvider = fileNotesProvider;
    this.simpleDateFormatProvider = simpleDateFormatProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BackupDataSource get() {
    return provideInstance(
        module,
        filesDirProvider,
        fileDatabaseProvider,
        fileNotesProvider,
        simpleDateFormatProvider,
        sharedPreferencesProvider,
        gsonProvider);
  }

  public static BackupDataSource provideInstance(
      RepositoryModule module,
      Provider<File> filesDirProvider,
      Provider<File> fileDatabaseProvider,
      Provider<File> fileNotesProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    // Each provider's get runs once per call, in argument order, so building one backup source
    // resolves all six dependencies afresh.
    return proxyProvideBackupLocalDataSource(
        module,
        filesDirProvider.get(),
        fileDatabaseProvider.get(),
        fileNotesProvider.get(),
        simpleDateFormatProvider.get(),
        sharedPreferencesProvider.get(),
        gsonProvider.get());
  }

  public static RepositoryModule_ProvideBackupLocalDataSourceFactory create(
      RepositoryModule module,
      Provider<File> filesDirProvider,
      Provider<File> fileDatabaseProvider,
      Provider<File> fileNotesProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideBackupLocalDataSourceFactory(
        module,
        filesDirProvider,
        fileDatabaseProvider,
        fileNotesProvider,
        simpleDateFormatProvider,
        sharedPreferencesProvider,
        gsonProvider);
  }

  public static BackupDataSource proxyProvideBackupLocalDataSource(
      RepositoryModule instance,
      File filesDir,
      File fileDatabase,
      File fileNotes,
      SimpleDateFormat simpleDateFormat,
      SharedPreferences sharedPreferences,
      Gson gson) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideBackupLocalDataSource(
            filesDir, fileDatabase, fileNotes, simpleDateFormat, sharedPreferences, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
