/*
 * Defines a fixed set of three shape values, one of which is NONE.
 */
package mx.jalnenia.notaremision.enums;

public enum Shape{
        CIRCLE, RECTANGLE, NONE
}
