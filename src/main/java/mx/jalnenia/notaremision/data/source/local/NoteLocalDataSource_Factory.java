package mx.jalnenia.notaremision.data.source.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalnenia.notaremision.persistence.NoteDAO;

/**
 * A creation functor for instances of {@code NoteLocalDataSource}. This class should only be used
 * by the Dagger 2 generated code and is public to support compile-time Dependency Injection with
 * Dagger 2. Other code should not use this class.
 */
public final class NoteLocalDataSource_Factory implements Factory<NoteLocalDataSource> {
  private final Provider<NoteDAO> noteDAOProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Each font parameter has its own qualified byte[] binding, so each has its own provider.
   */
  private final Provider<byte[]> regularProvider;

  private final Provider<byte[]> boldProvider;

  private final Provider<byte[]> obliqueProvider;

  public NoteLocalDataSource_Factory(Provider<NoteDAO> noteDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<byte[]> regularProvider,
      Provider<byte[]> boldProvider,
      Provider<byte[]> obliqueProvider) {
    this.noteDAOProvider = noteDAOProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.regularProvider = regularProvider;
    this.boldProvider = boldProvider;
    this.obliqueProvider = obliqueProvider;
  }

  @Override
  public NoteLocalDataSource get() {
    // Every dependency is resolved again on each call; no instance is kept here.
    return provideInstance(
        noteDAOProvider, gsonProvider, sharedPreferencesProvider, regularProvider, boldProvider,
        obliqueProvider);
  }

  public static NoteLocalDataSource provideInstance(
      Provider<NoteDAO> noteDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<byte[]> regularProvider,
      Provider<byte[]> boldProvider,
      Provider<byte[]> obliqueProvider) {
    // Argument order matters here: regular, bold and oblique, each from its own provider.
    return
        new NoteLocalDataSource(
            noteDAOProvider.get(),
            gsonProvider.get(),
            sharedPreferencesProvider.get(),
            regularProvider.get(),
            boldProvider.get(),
            obliqueProvider.get());
  }

  public static NoteLocalDataSource_Factory create(
      Provider<NoteDAO> noteDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<byte[]> regularProvider,
      Provider<byte[]> boldProvider,
      Provider<byte[]> obliqueProvider) {
    return new NoteLocalDataSource_Factory(
        noteDAOProvider, gsonProvider, sharedPreferencesProvider, regularProvider, boldProvider,
        obliqueProvider);
  }

  /**
   * Proxies {@link NoteLocalDataSource#NoteLocalDataSource(NoteDAO, Gson, SharedPreferences,
   * byte[], byte[], byte[])}.
   */
  public static NoteLocalDataSource newNoteLocalDataSource(
      NoteDAO noteDAO,
      Gson gson,
      SharedPreferences sharedPreferences,
      byte[] regular,
      byte[] bold,
      byte[] oblique) {
    // Takes the three font arrays as separate arguments, so callers can pass distinct data for
    // each.
    return new NoteLocalDataSource(noteDAO, gson, sharedPreferences, regular, bold, oblique);
  }
}
