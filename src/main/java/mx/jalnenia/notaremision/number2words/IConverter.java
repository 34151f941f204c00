package mx.jalnenia.notaremision.number2words;

/**
 * Writes a whole number in words.
 */
public interface IConverter {

    String convert(long number);
}
