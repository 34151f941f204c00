/*
 * Supplies BackupLocalDataSource instances for dependency injection. It keeps one provider per
 * constructor argument and reads each provider only when an instance is built.
 */
package mx.jalnenia.notaremision.data.source.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.io.File;
import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class BackupLocalDataSource_Factory implements Factory<BackupLocalDataSource> {
  /**
   * The three File providers are told apart only by position: backup directory, database file,
   * then notes folder, matching the constructor.
   */
  private final Provider<File> filesDirProvider;

  private final Provider<File> fileDatabaseProvider;

  private final Provider<File> fileNotesProvider;

  /**
   * Produces the formatter used for the archive dates.
   */
  private final Provider<SimpleDateFormat> simpleDateFormatProvider;

  /**
   * Produces the preferences that hold the session URI and the remote holder JSON.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public BackupLocalDataSource_Factory(
      Provider<File> filesDirProvider,
      Provider<File> fileDatabaseProvider,
      Provider<File> fileNotesProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.filesDirProvider = filesDirProvider;
    this.fileDatabaseProvider = fileDatabaseProvider;
    this.fileNotesProvider = fileNotesProvider;
    this.simpleDateFormatProvider = simpleDateFormatProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BackupLocalDataSource get() {
    // Each call reads every provider once and builds a new instance; objects are shared between
    // calls only if a provider returns the same one.
    return provideInstance(filesDirProvider, fileDatabaseProvider, fileNotesProvider, simpleDateFormatProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Provider values are read in constructor order, so swapping two File providers here would swap
   * the backup, database and notes paths.
   */
  public static BackupLocalDataSource provideInstance(
      Provider<File> filesDirProvider,
      Provider<File> fileDatabaseProvider,
      Provider<File> fileNotesProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new BackupLocalDataSource(filesDirProvider.get(), fileDatabaseProvider.get(), fileNotesProvider.get(), simpleDateFormatProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static BackupLocalDataSource_Factory create(
      Provider<File> filesDirProvider,
      Provider<File> fileDatabaseProvider,
      Provider<File> fileNotesProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    // Only stores the providers; nothing is read from them until get is called.
    return new BackupLocalDataSource_Factory(filesDirProvider, fileDatabaseProvider, fileNotesProvider, simpleDateFormatProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Takes ready values instead of providers, in the same argument order as the constructor.
   */
  public static BackupLocalDataSource newBackupLocalDataSource(File filesDir, File fileDatabase,
      File fileNotes, SimpleDateFormat simpleDateFormat, SharedPreferences sharedPreferences,
      Gson gson) {
    return new BackupLocalDataSource(filesDir, fileDatabase, fileNotes, simpleDateFormat, sharedPreferences, gson);
  }
}
