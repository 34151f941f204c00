package mx.jalnenia.notaremision.testing;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Test-only: NoteApplication initialises WorkManager, which accepts that once per class loader.
 * Robolectric keeps the sandbox class loader between tests, so before each test's application is
 * created the WorkManager instances of the previous test are cleared, and so are FileProvider's
 * cache of roots, which would still point at the previous test's data folders, and the snackbar
 * queue, which would still wait on a snackbar of the previous test.
 */
public class ResetWorkManagerPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Class<?> workManagerImpl = Class.forName("androidx.work.impl.WorkManagerImpl", true,
                    Thread.currentThread().getContextClassLoader());
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = workManagerImpl.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            Field roots = Class.forName("androidx.core.content.FileProvider", true,
                    Thread.currentThread().getContextClassLoader()).getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager", true,
                    Thread.currentThread().getContextClassLoader()).getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
