package mx.jalnenia.notaremision.pdfbox.layout.text;

import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * A line break in a {@link TextFlow}. The line it ends is at least as high as a Helvetica line of
 * the given size, so an empty line still takes room.
 */
public class NewLine {

    private final FontDescriptor fontDescriptor;

    public NewLine(float fontSize) {
        fontDescriptor = new FontDescriptor(PDType1Font.HELVETICA, fontSize);
    }

    float getHeight() {
        return fontDescriptor.getLineHeight();
    }
}
