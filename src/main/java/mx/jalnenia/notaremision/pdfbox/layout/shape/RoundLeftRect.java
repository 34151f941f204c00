package mx.jalnenia.notaremision.pdfbox.layout.shape;

/**
 * A rectangle whose two left corners are rounded.
 */
public class RoundLeftRect extends RoundRect {

    public RoundLeftRect(float cornerRadius) {
        super(cornerRadius, true, false, false, true);
    }
}
