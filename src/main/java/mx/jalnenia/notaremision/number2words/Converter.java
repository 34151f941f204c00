/*
 * Spells a long as Spanish cardinal words. convert walks the long-scale groups from trillions down
 * to millions, taking six digits of the number for each. belowMillion spells each group with
 * apocope on, so a final one becomes "un" before the scale noun, and the last six digits are
 * spelled without it. belowMillion splits a group into thousands and a remainder, belowThousand
 * adds the hundreds word, and belowHundred gives one word below 30 or "tens y units" above. append
 * joins every part with single spaces.
 */
package mx.jalnenia.notaremision.number2words;

import java.util.Locale;

/**
 * Number-to-words converters. Spanish is the only language written, so every locale gets it.
 */
public final class Converter {

    private Converter() {
    }

    /**
     * Masculine cardinals, as standalone numbers: 1 "uno", 21 "veintiuno", 1001 "mil uno"; but
     * "un" before "mil" or "millón": 21000 "veintiún mil", 1000000 "un millón".
     */
    public static IConverter getMaleConverter(Locale locale) {
        return new SpanishMaleConverter();
    }

    private static final class SpanishMaleConverter implements IConverter {

        private static final String[] UNITS = {"", "uno", "dos", "tres", "cuatro", "cinco", "seis",
                "siete", "ocho", "nueve", "diez", "once", "doce", "trece", "catorce", "quince",
                "dieciséis", "diecisiete", "dieciocho", "diecinueve", "veinte", "veintiuno",
                "veintidós", "veintitrés", "veinticuatro", "veinticinco", "veintiséis", "veintisiete",
                "veintiocho", "veintinueve"};
        /**
         * Entries 0 to 2 stay empty because belowHundred reads UNITS for anything below 30 and
         * only indexes TENS from 30 up.
         */
        private static final String[] TENS = {"", "", "", "treinta", "cuarenta", "cincuenta",
                "sesenta", "setenta", "ochenta", "noventa"};
        private static final String[] HUNDREDS = {"", "ciento", "doscientos", "trescientos",
                "cuatrocientos", "quinientos", "seiscientos", "setecientos", "ochocientos",
                "novecientos"};
        /** Long scale: each step is a million times the one before. */
        private static final String[][] SCALES = {{"millón", "millones"}, {"billón", "billones"},
                {"trillón", "trillones"}};
        /**
         * 10^18 is the largest power of a million that fits in a long, so the trillón group is at
         * most 9.
         */
        private static final long[] SCALE_VALUES = {1_000_000L, 1_000_000_000_000L,
                1_000_000_000_000_000_000L};

        @Override
        public String convert(long number) {
            if (number == 0) {
                return "cero";
            }
            StringBuilder words = new StringBuilder();
            for (int scale = SCALES.length - 1; scale >= 0; scale--) {
                // Each scale sees six digits: for 2,500,000 the million group is 2500000 / 1000000
                // % 1000000 = 2, giving "dos millones", and the rest 500000 adds "quinientos mil".
                int group = (int) (number / SCALE_VALUES[scale] % 1_000_000);
                // A group of exactly one takes the singular noun with "un" ("un millón") rather
                // than "uno millones".
                if (group == 1) {
                    append(words, "un " + SCALES[scale][0]);
                } else if (group > 1) {
                    append(words, belowMillion(group, true) + " " + SCALES[scale][1]);
                }
            }
            // Below a million, so the int cast cannot overflow; no apocope here because nothing
            // follows the last group.
            int rest = (int) (number % 1_000_000);
            if (rest > 0) {
                append(words, belowMillion(rest, false));
            }
            return words.toString();
        }

        private static void append(StringBuilder words, String part) {
            if (words.length() > 0) {
                words.append(' ');
            }
            words.append(part);
        }

        /** 1 to 999999; "apocope" shortens a final one to "un" before a noun. */
        private static String belowMillion(int number, boolean apocope) {
            int thousands = number / 1000;
            int rest = number % 1000;
            StringBuilder words = new StringBuilder();
            // One thousand is plain "mil", never "un mil".
            if (thousands == 1) {
                words.append("mil");
            } else if (thousands > 1) {
                // Apocope is always on before "mil": 31000 gives "treinta y un mil", and 100000
                // gives "cien mil" through belowThousand's 100 case.
                words.append(belowThousand(thousands, true)).append(" mil");
            }
            if (rest > 0) {
                append(words, belowThousand(rest, apocope));
            }
            return words.toString();
        }

        /** 1 to 999: 100 is "cien", 101 "ciento uno". */
        private static String belowThousand(int number, boolean apocope) {
            if (number == 100) {
                return "cien";
            }
            int hundreds = number / 100;
            int rest = number % 100;
            // With no hundreds the builder starts empty, and append then adds no leading space: 45
            // gives "cuarenta y cinco".
            StringBuilder words = new StringBuilder(HUNDREDS[hundreds]);
            if (rest > 0) {
                append(words, belowHundred(rest, apocope));
            }
            return words.toString();
        }

        /** 1 to 99: up to 29 in one word, then "treinta y uno" and so on. */
        private static String belowHundred(int number, boolean apocope) {
            if (number < 30) {
                if (apocope && number == 1) {
                    return "un";
                }
                // "veintiún" is the apocope form of 21, which UNITS holds only as "veintiuno".
                return apocope && number == 21 ? "veintiún" : UNITS[number];
            }
            String tens = TENS[number / 10];
            int units = number % 10;
            if (units == 0) {
                return tens;
            }
            // 41 gives "cuarenta y un" with apocope (before "mil" or a scale noun) and "cuarenta y
            // uno" without.
            return tens + " y " + (apocope && units == 1 ? "un" : UNITS[units]);
        }
    }
}
