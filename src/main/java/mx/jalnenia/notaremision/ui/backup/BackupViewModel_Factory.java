/*
 * Builds BackupViewModel instances for Dagger from four providers: a Context, a BackupRepository,
 * a SimpleDateFormat and a Gson. The instance method get() hands the stored providers to the
 * static provideInstance, which calls each provider's get() once and passes the results to the
 * constructor. A new view model is therefore built on every get(), holding whatever the providers
 * return at that moment. create() only wraps the providers, while newBackupViewModel() builds from
 * values the caller already holds.
 */
package mx.jalnenia.notaremision.ui.backup;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.repositories.BackupRepository;

public final class BackupViewModel_Factory implements Factory<BackupViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<SimpleDateFormat> simpleDateFormatProvider;

  private final Provider<Gson> gsonProvider;

  public BackupViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.simpleDateFormatProvider = simpleDateFormatProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BackupViewModel get() {
    // Delegates to the static builder so that instance and static use share one construction path.
    return provideInstance(
        contextProvider, backupRepositoryProvider, simpleDateFormatProvider, gsonProvider);
  }

  /**
   * Resolves the providers in constructor argument order, so the provider order here must match
   * the BackupViewModel constructor.
   */
  public static BackupViewModel provideInstance(
      Provider<Context> contextProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<Gson> gsonProvider) {
    return new BackupViewModel(
        contextProvider.get(),
        backupRepositoryProvider.get(),
        simpleDateFormatProvider.get(),
        gsonProvider.get());
  }

  public static BackupViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<Gson> gsonProvider) {
    return new BackupViewModel_Factory(
        contextProvider, backupRepositoryProvider, simpleDateFormatProvider, gsonProvider);
  }

  /**
   * Bypasses the providers entirely, so any dependency passed here is used as given.
   */
  public static BackupViewModel newBackupViewModel(
      Context context,
      BackupRepository backupRepository,
      SimpleDateFormat simpleDateFormat,
      Gson gson) {
    return new BackupViewModel(context, backupRepository, simpleDateFormat, gson);
  }
}
