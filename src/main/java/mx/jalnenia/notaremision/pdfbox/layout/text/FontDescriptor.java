package mx.jalnenia.notaremision.pdfbox.layout.text;

import org.apache.pdfbox.pdmodel.font.PDFont;

/**
 * A font with its size in points.
 */
public class FontDescriptor {

    private final PDFont font;
    private final float size;

    public FontDescriptor(PDFont font, float size) {
        this.font = font;
        this.size = size;
    }

    public PDFont getFont() {
        return font;
    }

    public float getSize() {
        return size;
    }

    /**
     * Font metrics are in thousandths of the font size, so an ascent of 718 at 10 points is 7.18.
     */
    float getAscent() {
        return font.getFontDescriptor().getAscent() / 1000 * size;
    }

    /**
     * The distance between two baselines: ascent plus descent (the descent is negative in the
     * font).
     */
    float getLineHeight() {
        return (font.getFontDescriptor().getAscent() - font.getFontDescriptor().getDescent()) / 1000 * size;
    }
}
