package mx.jalnenia.notaremision.pdfbox.boxeable;

/**
 * Where a cell puts its content within the row height; cells start TOP.
 */
public enum VerticalAlignment {
    TOP, MIDDLE
}
