package mx.jalnenia.notaremision.pdfbox.layout.shape;

import mx.jalnenia.notaremision.pdfbox.layout.text.Position;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;

import java.io.IOException;

/**
 * A rectangle hanging from its upper-left corner: it spans width to the right and height downward
 * (PDF y grows upward). The stroke and drawListener arguments are not used (callers pass null);
 * outlines are drawn with the current line width.
 */
public class Rect {

    public void draw(PDDocument pdDocument, PDPageContentStream contentStream, Position upperLeft, float width, float height, PDColor color, Object stroke, Object drawListener) throws IOException {
        contentStream.setStrokingColor(color);
        add(pdDocument, contentStream, upperLeft, width, height);
        contentStream.stroke();
    }

    public void fill(PDDocument pdDocument, PDPageContentStream contentStream, Position upperLeft, float width, float height, PDColor color, Object drawListener) throws IOException {
        contentStream.setNonStrokingColor(color);
        add(pdDocument, contentStream, upperLeft, width, height);
        contentStream.fill();
    }

    /**
     * Appends the outline to the current path.
     */
    protected void add(PDDocument pdDocument, PDPageContentStream contentStream, Position upperLeft, float width, float height) throws IOException {
        contentStream.addRect(upperLeft.getX(), upperLeft.getY() - height, width, height);
    }
}
