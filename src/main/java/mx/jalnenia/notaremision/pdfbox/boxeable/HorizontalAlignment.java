package mx.jalnenia.notaremision.pdfbox.boxeable;

/**
 * Where a cell puts its content across its width; cells start LEFT.
 */
public enum HorizontalAlignment {
    LEFT, CENTER
}
