package mx.jalnenia.notaremision.pdfbox.layout.shape;

import mx.jalnenia.notaremision.pdfbox.layout.text.Position;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;

/**
 * A straight line from start, width to the right and height downward, stroked at once in the
 * current stroking colour so it shows and leaves no open path behind.
 */
public class Line {

    public void add(PDDocument pdDocument, PDPageContentStream contentStream, Position start, float width, float height) throws IOException {
        contentStream.moveTo(start.getX(), start.getY());
        contentStream.lineTo(start.getX() + width, start.getY() - height);
        contentStream.stroke();
    }
}
