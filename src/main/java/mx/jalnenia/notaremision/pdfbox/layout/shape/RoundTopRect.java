package mx.jalnenia.notaremision.pdfbox.layout.shape;

/**
 * A rectangle whose two top corners are rounded.
 */
public class RoundTopRect extends RoundRect {

    public RoundTopRect(float cornerRadius) {
        super(cornerRadius, true, true, false, false);
    }
}
