package mx.jalnenia.notaremision.pdfbox.layout.text;

import org.apache.pdfbox.pdmodel.graphics.color.PDColor;

import java.io.IOException;

/**
 * A run of text in one font, size and colour. It is shown as it is, so it must hold no line
 * breaks.
 */
public class StyledText {

    private final String text;
    private final FontDescriptor fontDescriptor;
    private final PDColor color;

    public StyledText(String text, FontDescriptor fontDescriptor, PDColor color) {
        this.text = text;
        this.fontDescriptor = fontDescriptor;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public FontDescriptor getFontDescriptor() {
        return fontDescriptor;
    }

    public PDColor getColor() {
        return color;
    }

    public float getWidth() throws IOException {
        return fontDescriptor.getFont().getStringWidth(text) / 1000 * fontDescriptor.getSize();
    }
}
