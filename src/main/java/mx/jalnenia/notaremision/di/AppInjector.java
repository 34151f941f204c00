/*
 * Sets up dependency injection at startup: init builds the Dagger component from the application
 * and the two modules that need it, injects the application, then registers activity callbacks
 * that pass each newly created activity to handleActivity. There, activities implementing
 * HasSupportFragmentInjector are injected, and each FragmentActivity gets fragment callbacks that
 * inject every Injectable fragment as it is created. init must run before the first activity is
 * created, or that activity gets no callbacks.
 */
package mx.jalnenia.notaremision.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import mx.jalnenia.notaremision.NoteApplication;
import mx.jalnenia.notaremision.di.module.DatabaseModule;
import mx.jalnenia.notaremision.di.module.MoreAppsModule;

/**
 * Builds the component, injects the application, and injects MainActivity and every Injectable
 * fragment as they are created.
 */
public class AppInjector {

    /**
     * Only static members; never instantiated.
     */
    private AppInjector() {
    }

    public static void init(NoteApplication noteApplication) {
        // The built component is not stored; it is used here only to inject the application.
        DaggerAppComponent.builder()
                .application(noteApplication)
                .moreAppsModule(new MoreAppsModule(noteApplication))
                .databaseModule(new DatabaseModule(noteApplication))
                .build()
                .inject(noteApplication);

        // Only onActivityCreated does work; the other callbacks are empty because the interface
        // requires them.
        noteApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    private static void handleActivity(Activity activity) {
        if (activity instanceof HasSupportFragmentInjector) {
            // This runs from inside the activity's super.onCreate, so its fields are set before
            // the rest of its onCreate runs.
            AndroidInjection.inject(activity);
        }
        // Registered again on every activity creation, so a recreated activity gets callbacks on
        // its new fragment manager.
        if (activity instanceof FragmentActivity) {
            // Recursive: every screen lives in the nav host's child fragment manager.
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                              @Nullable Bundle savedInstanceState) {
                                    // onFragmentCreated fires after the fragment's own onCreate
                                    // has returned, so injected fields are not yet set inside
                                    // onCreate.
                                    if (f instanceof Injectable) {
                                        AndroidSupportInjection.inject(f);
                                    }
                                }
                            }, true);
        }
    }
}
