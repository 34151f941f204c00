package mx.jalnenia.notaremision.pdfbox.boxeable.line;

import org.apache.pdfbox.pdmodel.graphics.color.PDColor;

/**
 * Colour and width of a cell border. Width 0 is PDF's thinnest visible line.
 */
public class LineStyle {

    private final PDColor color;
    private final float width;

    public LineStyle(PDColor color, float width) {
        this.color = color;
        this.width = width;
    }

    public PDColor getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
