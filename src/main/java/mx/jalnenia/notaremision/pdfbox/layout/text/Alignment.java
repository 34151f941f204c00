package mx.jalnenia.notaremision.pdfbox.layout.text;

/**
 * Horizontal alignment of the lines of a text flow within the width of its widest line. A single
 * line has nothing to align against, so it is drawn at its position whatever the value.
 */
public enum Alignment {
    Left, Center
}
