/*
 * Root dependency graph of the app: the builder takes the Application and two module objects,
 * build() joins them with the other listed modules, then inject() fills NoteApplication's @Inject
 * members and factory() returns the SimpleWorkerFactory the graph builds.
 */
package mx.jalnenia.notaremision.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

import mx.jalnenia.notaremision.NoteApplication;
import mx.jalnenia.notaremision.di.module.AdapterModule;
import mx.jalnenia.notaremision.di.module.AppModule;
import mx.jalnenia.notaremision.di.module.DatabaseModule;
import mx.jalnenia.notaremision.di.module.MainActivityModule;
import mx.jalnenia.notaremision.di.module.MoreAppsModule;
import mx.jalnenia.notaremision.di.module.RepositoryModule;
import mx.jalnenia.notaremision.di.module.UtilsModule;
import mx.jalnenia.notaremision.di.module.WorkerBindingModule;
import mx.jalnenia.notaremision.workers.SimpleWorkerFactory;

@Singleton
@Component(modules = {MainActivityModule.class, AndroidInjectionModule.class, AppModule.class,
        MoreAppsModule.class, DatabaseModule.class, UtilsModule.class, RepositoryModule.class,
        AdapterModule.class, WorkerBindingModule.class})
public interface AppComponent {
    @Component.Builder
    interface Builder {

        /**
         * Binds the given Application directly into the graph, so anything can depend on
         * Application without a module having to provide it.
         */
        @BindsInstance
        Builder application(Application application);

        Builder moreAppsModule(MoreAppsModule moreAppsModule);

        Builder databaseModule(DatabaseModule databaseModule);

        AppComponent build();

    }

    // Only sets the members of the given NoteApplication that are marked for injection; it does
    // not create the application.
    void inject(NoteApplication app);

    SimpleWorkerFactory factory();
}
