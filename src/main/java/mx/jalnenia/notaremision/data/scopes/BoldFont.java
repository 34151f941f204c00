/*
 * A runtime-retained javax.inject qualifier that tells apart injected values of one type when the
 * provider and the consumer both carry it.
 */
package mx.jalnenia.notaremision.data.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface BoldFont {
}
