package mx.jalnenia.notaremision.pdfbox.boxeable.color;

import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;

/**
 * Colours of the catalog, given as hex strings without '#'.
 */
public final class Color {

    private Color() {
    }

    /**
     * Reads the last six hex digits as RRGGBB, so "FF0000" gives red; a leading alpha byte
     * (AARRGGBB) is ignored.
     */
    public static PDColor getColor(String hex) {
        long rgb = Long.parseLong(hex, 16);
        return new PDColor(new float[]{
                ((rgb >> 16) & 0xFF) / 255f,
                ((rgb >> 8) & 0xFF) / 255f,
                (rgb & 0xFF) / 255f}, PDDeviceRGB.INSTANCE);
    }
}
