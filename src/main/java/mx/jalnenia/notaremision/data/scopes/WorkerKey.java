package mx.jalnenia.notaremision.data.scopes;

import androidx.work.ListenableWorker;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map key for methods that supply Workers, qualified by the Worker class. The presence of this
 * annotation collects the suppliers into a {@link java.util.Map}.
 */
@Retention(RetentionPolicy.RUNTIME)
@MapKey
@Target(ElementType.METHOD)
public @interface WorkerKey {
    /**
     * The worker class is the map key. Dagger rejects two suppliers declared with the same class.
     */
    Class<? extends ListenableWorker> value();
}
