package mx.jalnenia.notaremision.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Creates a Worker with its injected dependencies.
 * This Factory is used in the Workers to be able to inject the ViewModel.
 */

public interface ChildWorkerFactory {
    /**
     * Receives WorkManager's context and parameters and passes them to the worker constructor.
     */
    ListenableWorker create(Context appContext, WorkerParameters params);
}
