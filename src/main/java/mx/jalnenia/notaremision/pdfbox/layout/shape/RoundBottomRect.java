package mx.jalnenia.notaremision.pdfbox.layout.shape;

/**
 * A rectangle whose two bottom corners are rounded.
 */
public class RoundBottomRect extends RoundRect {

    public RoundBottomRect(float cornerRadius) {
        super(cornerRadius, false, false, true, true);
    }
}
