package mx.jalnenia.notaremision.pdfbox.layout.text;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Styled texts broken into lines by {@link NewLine}s, drawn top down and aligned within the width
 * of the widest line.
 */
public class TextFlow {

    private final List<TextLine> lines = new ArrayList<>();
    private TextLine current = new TextLine();

    public TextFlow() {
        lines.add(current);
    }

    public void add(StyledText text) {
        current.add(text);
    }

    public void add(NewLine newLine) {
        current.minHeight = newLine.getHeight();
        current = new TextLine();
        lines.add(current);
    }

    /**
     * The drawListener is not used (callers pass null).
     */
    public void drawText(PDPageContentStream contentStream, Position upperLeft, Alignment alignment, Object drawListener) throws IOException {
        float width = 0;
        for (TextLine line : lines) {
            width = Math.max(width, line.getWidth());
        }
        float y = upperLeft.getY();
        for (TextLine line : lines) {
            line.drawAligned(contentStream, new Position(upperLeft.getX(), y), alignment, width);
            y -= line.getHeight();
        }
    }
}
