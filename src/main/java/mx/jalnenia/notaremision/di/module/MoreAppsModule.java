/*
 * Creates one AppsRepository from the given Context when the module is constructed, then returns
 * that same object as a singleton binding for every request. ViewModelSubComponent is declared as
 * this module's subcomponent.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import mx.jalnenia.notaremision.di.ViewModelSubComponent;
import mx.jalnenia.notaremision.repository.AppsRepository;

@dagger.Module(subcomponents = ViewModelSubComponent.class)
public class MoreAppsModule {

    private AppsRepository appsRepository;

    public MoreAppsModule(Context context) {
        this.appsRepository = new AppsRepository(context);
    }

    @Provides @Singleton AppsRepository providesAppsRepository() { return this.appsRepository ; }
}
