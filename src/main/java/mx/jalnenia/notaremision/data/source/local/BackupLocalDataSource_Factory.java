package mx.jalnenia.notaremision.data.source.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.io.File;
import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Each get() fetches every dependency from its provider at that moment and builds a new
 * BackupLocalDataSource.
 */
public final class BackupLocalDataSource_Factory implements Factory<BackupLocalDataSource> {
  /**
   * One provider serves all three File parameters because they share a binding key. Which File
   * each parameter receives depends entirely on that provider.
   */
  private final Provider<File> fileDatabaseAndFileNotesAndFilesDirProvider;

  private final Provider<SimpleDateFormat> simpleDateFormatProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public BackupLocalDataSource_Factory(
      Provider<File> fileDatabaseAndFileNotesAndFilesDirProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.fileDatabaseAndFileNotesAndFilesDirProvider = fileDatabaseAndFileNotesAndFilesDirProvider;
    this.simpleDateFormatProvider = simpleDateFormatProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BackupLocalDataSource get() {
    return provideInstance(fileDatabaseAndFileNotesAndFilesDirProvider, simpleDateFormatProvider, sharedPreferencesProvider, gsonProvider);
  }

  public static BackupLocalDataSource provideInstance(
      Provider<File> fileDatabaseAndFileNotesAndFilesDirProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    // get() is called three times, in constructor order: filesDir, database file, notes folder. If
    // the provider is unscoped, each call may return a different object.
    return new BackupLocalDataSource(fileDatabaseAndFileNotesAndFilesDirProvider.get(), fileDatabaseAndFileNotesAndFilesDirProvider.get(), fileDatabaseAndFileNotesAndFilesDirProvider.get(), simpleDateFormatProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static BackupLocalDataSource_Factory create(
      Provider<File> fileDatabaseAndFileNotesAndFilesDirProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new BackupLocalDataSource_Factory(fileDatabaseAndFileNotesAndFilesDirProvider, simpleDateFormatProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Takes the three files separately, without the shared provider.
   */
  public static BackupLocalDataSource newBackupLocalDataSource(File filesDir, File fileDatabase,
      File fileNotes, SimpleDateFormat simpleDateFormat, SharedPreferences sharedPreferences,
      Gson gson) {
    return new BackupLocalDataSource(filesDir, fileDatabase, fileNotes, simpleDateFormat, sharedPreferences, gson);
  }
}
