/*
 * A runtime-retained javax.inject qualifier; a provider and an injection site marked with it are
 * paired among same-typed bindings.
 */
package mx.jalnenia.notaremision.data.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface NotesFile {
}
