package mx.jalnenia.notaremision.testing;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Test-only: NoteApplication initialises WorkManager, which accepts that once per class loader.
 * Robolectric keeps the sandbox class loader between tests, so before each test's application is
 * created the WorkManager instances of the previous test are cleared.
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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
