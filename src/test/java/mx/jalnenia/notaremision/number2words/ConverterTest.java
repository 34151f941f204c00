/*
 * Checks the male Spanish converter against written cardinals from zero up to a thousand millions.
 * It then checks the shortened form that one takes when it ends a group standing before mil or
 * millón.
 */
package mx.jalnenia.notaremision.number2words;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class ConverterTest {

    /**
     * JUnit makes a fresh instance for each test method, so each test gets its own converter.
     */
    private final IConverter converter = Converter.getMaleConverter(new Locale("es"));

    @Test
    public void writesSpanishCardinals() {
        assertEquals("cero", converter.convert(0));
        assertEquals("uno", converter.convert(1));
        assertEquals("quince", converter.convert(15));
        assertEquals("veintiuno", converter.convert(21));
        assertEquals("treinta y uno", converter.convert(31));
        // One hundred alone is cien, but it becomes ciento once more words follow, as 101 shows.
        assertEquals("cien", converter.convert(100));
        assertEquals("ciento uno", converter.convert(101));
        assertEquals("quinientos", converter.convert(500));
        assertEquals("mil", converter.convert(1000));
        assertEquals("mil uno", converter.convert(1001));
        assertEquals("mil doscientos treinta y cuatro", converter.convert(1234));
        assertEquals("cien mil", converter.convert(100000));
        assertEquals("un millón", converter.convert(1000000));
        assertEquals("dos millones", converter.convert(2000000));
        assertEquals("mil millones", converter.convert(1000000000L));
    }

    @Test
    public void shortensOneBeforeMilAndMillon() {
        // A group ending in one is cut before mil: 21000 gives veintiún mil and 31000 gives
        // treinta y un mil.
        assertEquals("veintiún mil", converter.convert(21000));
        assertEquals("treinta y un mil", converter.convert(31000));
        assertEquals("ciento un mil ciento uno", converter.convert(101101));
        assertEquals("veintiún millones", converter.convert(21000000));
        // Traced: 1021021 splits into 1 millón, 21 mil and 21. Only the last group, with nothing
        // after it, keeps the full veintiuno.
        assertEquals("un millón veintiún mil veintiuno", converter.convert(1021021));
    }
}
