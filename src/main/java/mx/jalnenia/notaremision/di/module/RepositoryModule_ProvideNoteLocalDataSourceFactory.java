/*
 * Assembles a NoteDataSource from six inputs, a NoteDAO, SharedPreferences, a Gson instance and
 * three byte arrays named regular, bold and oblique, each taken from its own provider. get()
 * passes every stored provider to provideInstance, which resolves them all and calls
 * RepositoryModule.provideNoteLocalDataSource through the static proxy method. The six providers
 * are held unchanged for the factory's lifetime, and each get() resolves all six again. A null
 * result from the module is turned into a NullPointerException.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalnenia.notaremision.data.source.NoteDataSource;
import mx.jalnenia.notaremision.persistence.NoteDAO;

public final class RepositoryModule_ProvideNoteLocalDataSourceFactory implements Factory<NoteDataSource> {
  private final RepositoryModule module;

  private final Provider<NoteDAO> noteDAOProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The three byte[] providers share one type, so they are told apart only by parameter position;
   * swapping two of them in any constructor or create call still compiles but hands the module the
   * wrong array.
   */
  private final Provider<byte[]> regularProvider;

  private final Provider<byte[]> boldProvider;

  private final Provider<byte[]> obliqueProvider;

  public RepositoryModule_ProvideNoteLocalDataSourceFactory(final RepositoryModule module,
      final Provider<NoteDAO> noteDAOProvider, final Provider<SharedPreferences> sharedPreferencesProvider,
      final Provider<Gson> gsonProvider, final Provider<byte[]> regularProvider,
      final Provider<byte[]> boldProvider, final Provider<byte[]> obliqueProvider) {
    this.module = module;
    this.noteDAOProvider = noteDAOProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.regularProvider = regularProvider;
    this.boldProvider = boldProvider;
    this.obliqueProvider = obliqueProvider;
  }

  @Override
  public NoteDataSource get() {
    // The argument order here must match provideInstance's parameter list exactly, since the three
    // Provider<byte[]> arguments cannot be checked by type.
    return provideInstance(module, noteDAOProvider, sharedPreferencesProvider, gsonProvider,
        regularProvider, boldProvider, obliqueProvider);
  }

  public static NoteDataSource provideInstance(final RepositoryModule module,
      final Provider<NoteDAO> noteDAOProvider, final Provider<SharedPreferences> sharedPreferencesProvider,
      final Provider<Gson> gsonProvider, final Provider<byte[]> regularProvider,
      final Provider<byte[]> boldProvider, final Provider<byte[]> obliqueProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // noteDAO, sharedPreferences, gson, regular, bold, oblique; if, for example, the gson provider
    // throws, the three byte[] providers are never asked and the module method is not called.
    return proxyProvideNoteLocalDataSource(module, noteDAOProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get(), regularProvider.get(), boldProvider.get(), obliqueProvider.get());
  }

  public static RepositoryModule_ProvideNoteLocalDataSourceFactory create(final RepositoryModule module,
      final Provider<NoteDAO> noteDAOProvider, final Provider<SharedPreferences> sharedPreferencesProvider,
      final Provider<Gson> gsonProvider, final Provider<byte[]> regularProvider,
      final Provider<byte[]> boldProvider, final Provider<byte[]> obliqueProvider) {
    // Passes the providers through in the same positional order the constructor expects.
    return new RepositoryModule_ProvideNoteLocalDataSourceFactory(module, noteDAOProvider, sharedPreferencesProvider, gsonProvider, regularProvider, boldProvider, obliqueProvider);
  }

  public static NoteDataSource proxyProvideNoteLocalDataSource(final RepositoryModule instance,
      final NoteDAO noteDAO, final SharedPreferences sharedPreferences, final Gson gson,
      final byte[] regular, final byte[] bold, final byte[] oblique) {
    // Every resolved value reaches the module method unchanged; only its return value is checked
    // for null here.
    return Preconditions.checkNotNull(instance.provideNoteLocalDataSource(noteDAO, sharedPreferences, gson, regular, bold, oblique), "Cannot return null from a non-@Nullable @Provides method");
  }
}
