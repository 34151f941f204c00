/*
 * Connects DatabaseModule.providesRoomDatabase to Dagger's Factory. It needs only the module,
 * since building the database takes no other dependency. Each get() calls the module and
 * null-checks the result, and the class itself keeps no instance.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

public final class DatabaseModule_ProvidesRoomDatabaseFactory implements Factory<NoteDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesRoomDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public NoteDatabase get() {
    return provideInstance(module);
  }

  public static NoteDatabase provideInstance(DatabaseModule module) {
    return proxyProvidesRoomDatabase(module);
  }

  public static DatabaseModule_ProvidesRoomDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesRoomDatabaseFactory(module);
  }

  public static NoteDatabase proxyProvidesRoomDatabase(DatabaseModule instance) {
    // If the module returned null, this throws NullPointerException with the message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.providesRoomDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
