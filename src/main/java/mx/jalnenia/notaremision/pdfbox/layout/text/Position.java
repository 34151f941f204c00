package mx.jalnenia.notaremision.pdfbox.layout.text;

/**
 * A point on the page, in PDF points. Shapes and text take it as their upper-left corner; y grows
 * upward, as in PDF.
 */
public class Position {

    private final float x;
    private final float y;

    public Position(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
