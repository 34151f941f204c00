package mx.jalnenia.notaremision.pdfbox.layout.text;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One line of styled texts, shown one after another on a common baseline as real text of the
 * content stream.
 */
public class TextLine {

    private final List<StyledText> texts = new ArrayList<>();
    /** Set by the NewLine that ends this line in a TextFlow. */
    float minHeight;

    public void add(StyledText text) {
        texts.add(text);
    }

    public float getWidth() throws IOException {
        float width = 0;
        for (StyledText text : texts) {
            width += text.getWidth();
        }
        return width;
    }

    float getHeight() {
        float height = minHeight;
        for (StyledText text : texts) {
            height = Math.max(height, text.getFontDescriptor().getLineHeight());
        }
        return height;
    }

    /**
     * Draws the line with its top at upperLeft: the baseline is the largest ascent below it. The
     * drawListener is not used (callers pass null).
     */
    public void drawText(PDPageContentStream contentStream, Position upperLeft, Alignment alignment, Object drawListener) throws IOException {
        drawAligned(contentStream, upperLeft, alignment, getWidth());
    }

    /**
     * Aligns the line within targetWidth: Center moves it right by half the free space.
     */
    void drawAligned(PDPageContentStream contentStream, Position upperLeft, Alignment alignment, float targetWidth) throws IOException {
        if (texts.isEmpty()) {
            return;
        }
        float free = targetWidth - getWidth();
        float x = upperLeft.getX() + (alignment == Alignment.Center ? free / 2 : 0);
        float ascent = 0;
        for (StyledText text : texts) {
            ascent = Math.max(ascent, text.getFontDescriptor().getAscent());
        }
        contentStream.beginText();
        contentStream.newLineAtOffset(x, upperLeft.getY() - ascent);
        for (StyledText text : texts) {
            contentStream.setFont(text.getFontDescriptor().getFont(), text.getFontDescriptor().getSize());
            contentStream.setNonStrokingColor(text.getColor());
            contentStream.showText(text.getText());
        }
        contentStream.endText();
    }
}
