package mx.jalnenia.notaremision.data.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

// Identifies the remote data source.
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Remote {
}
