/*
 * Sets up the app when the process starts: onCreate runs dependency injection, then initializes
 * WorkManager with the injected worker factory. The order matters, because configureWorkManager
 * reads mSimpleWorkerFactory, which stays null until injection has filled it.
 */
package mx.jalnenia.notaremision;

import android.app.Activity;
import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import mx.jalnenia.notaremision.di.AppInjector;
import mx.jalnenia.notaremision.workers.SimpleWorkerFactory;

public class NoteApplication extends Application implements HasActivityInjector {
    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.init(this);
        configureWorkManager();
    }

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Inject
    SimpleWorkerFactory mSimpleWorkerFactory;

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    private void configureWorkManager() {

        Configuration configuration = new Configuration.Builder()
                .setWorkerFactory(mSimpleWorkerFactory)
                .build();

        // WorkManager.initialize sets the process-wide instance, and calling it a second time
        // throws IllegalStateException.
        WorkManager.initialize(this, configuration);

    }


}
