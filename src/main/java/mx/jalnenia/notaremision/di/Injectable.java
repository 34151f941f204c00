package mx.jalnenia.notaremision.di;

/**
 * Marks a class to be injected using dependency injection
 */
public interface Injectable {
}
