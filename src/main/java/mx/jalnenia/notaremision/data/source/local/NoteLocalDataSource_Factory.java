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
   * A single byte[] binding backs all three font parameters, and its name lists them together
   * because they share one type.
   */
  private final Provider<byte[]> boldAndObliqueAndRegularProvider;

  public NoteLocalDataSource_Factory(Provider<NoteDAO> noteDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<byte[]> boldAndObliqueAndRegularProvider) {
    this.noteDAOProvider = noteDAOProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.boldAndObliqueAndRegularProvider = boldAndObliqueAndRegularProvider;
  }

  @Override
  public NoteLocalDataSource get() {
    // Every dependency is resolved again on each call; no instance is kept here.
    return provideInstance(
        noteDAOProvider, gsonProvider, sharedPreferencesProvider, boldAndObliqueAndRegularProvider);
  }

  public static NoteLocalDataSource provideInstance(
      Provider<NoteDAO> noteDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<byte[]> boldAndObliqueAndRegularProvider) {
    // Argument order matters here. The three get() calls fill regular, bold and oblique in that
    // order. Each is a separate request to the same provider, so each receives whatever that
    // binding yields per call.
    return
        new NoteLocalDataSource(
            noteDAOProvider.get(),
            gsonProvider.get(),
            sharedPreferencesProvider.get(),
            boldAndObliqueAndRegularProvider.get(),
            boldAndObliqueAndRegularProvider.get(),
            boldAndObliqueAndRegularProvider.get());
  }

  public static NoteLocalDataSource_Factory create(
      Provider<NoteDAO> noteDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<byte[]> boldAndObliqueAndRegularProvider) {
    return new NoteLocalDataSource_Factory(
        noteDAOProvider, gsonProvider, sharedPreferencesProvider, boldAndObliqueAndRegularProvider);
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
    // Takes the three font arrays as separate arguments, unlike provideInstance, so callers can
    // pass distinct data for each.
    return new NoteLocalDataSource(noteDAO, gson, sharedPreferences, regular, bold, oblique);
  }
}
