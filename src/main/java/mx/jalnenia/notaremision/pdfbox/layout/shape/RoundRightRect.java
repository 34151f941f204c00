package mx.jalnenia.notaremision.pdfbox.layout.shape;

/**
 * A rectangle whose two right corners are rounded.
 */
public class RoundRightRect extends RoundRect {

    public RoundRightRect(float cornerRadius) {
        super(cornerRadius, false, true, true, false);
    }
}
