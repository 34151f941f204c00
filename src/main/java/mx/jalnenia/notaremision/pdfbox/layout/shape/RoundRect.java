package mx.jalnenia.notaremision.pdfbox.layout.shape;

import mx.jalnenia.notaremision.pdfbox.layout.text.Position;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;

/**
 * A rectangle with rounded corners. The subclasses round only the corners their names give.
 */
public class RoundRect extends Rect {

    /**
     * A cubic Bézier whose control points lie this fraction of the radius from the corner's ends
     * approximates a quarter circle.
     */
    private static final float BEZIER = 0.5522848f;

    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    public RoundRect(float cornerRadius) {
        this(cornerRadius, true, true, true, true);
    }

    protected RoundRect(float cornerRadius, boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        this.topLeft = topLeft ? cornerRadius : 0;
        this.topRight = topRight ? cornerRadius : 0;
        this.bottomRight = bottomRight ? cornerRadius : 0;
        this.bottomLeft = bottomLeft ? cornerRadius : 0;
    }

    /**
     * Goes clockwise from the end of the top-left corner; a corner with radius 0 is a plain
     * vertex.
     */
    @Override
    protected void add(PDDocument pdDocument, PDPageContentStream contentStream, Position upperLeft, float width, float height) throws IOException {
        float left = upperLeft.getX();
        float right = left + width;
        float top = upperLeft.getY();
        float bottom = top - height;
        float k = 1 - BEZIER;

        contentStream.moveTo(left + topLeft, top);
        contentStream.lineTo(right - topRight, top);
        if (topRight > 0) {
            contentStream.curveTo(right - topRight * k, top, right, top - topRight * k, right, top - topRight);
        }
        contentStream.lineTo(right, bottom + bottomRight);
        if (bottomRight > 0) {
            contentStream.curveTo(right, bottom + bottomRight * k, right - bottomRight * k, bottom, right - bottomRight, bottom);
        }
        contentStream.lineTo(left + bottomLeft, bottom);
        if (bottomLeft > 0) {
            contentStream.curveTo(left + bottomLeft * k, bottom, left, bottom + bottomLeft * k, left, bottom + bottomLeft);
        }
        contentStream.lineTo(left, top - topLeft);
        if (topLeft > 0) {
            contentStream.curveTo(left, top - topLeft * k, left + topLeft * k, top, left + topLeft, top);
        }
        contentStream.closePath();
    }
}
