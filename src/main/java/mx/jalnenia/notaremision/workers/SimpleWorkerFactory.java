package mx.jalnenia.notaremision.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The WorkerFactory given to WorkManager. It builds each worker through the ChildWorkerFactory
 * bound to its class, since the workers' constructors are private.
 */
public class SimpleWorkerFactory extends WorkerFactory {

    private static final String TAG = "SimpleWorkerFactory";

    private final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workersFactories;

    @Inject
    public SimpleWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workersFactories) {
        this.workersFactories = workersFactories;
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
                                         @NonNull WorkerParameters workerParameters) {
        Provider<ChildWorkerFactory> factoryProvider;
        try {
            factoryProvider = workersFactories.get(Class.forName(workerClassName));
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "Unknown worker class " + workerClassName, e);
            return null;
        }
        // null lets WorkManager fall back to its default factory.
        if (factoryProvider == null) {
            return null;
        }
        return factoryProvider.get().create(appContext, workerParameters);
    }
}
