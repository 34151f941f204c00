package mx.jalnenia.notaremision.pdfbox.boxeable.image;

/**
 * The bytes of an image file (JPEG, PNG, ...) to be scaled, keeping its proportions, to fit
 * maxWidth by maxHeight when its cell is drawn.
 */
public class Image {

    private final String name;
    private final byte[] bytes;
    private final float maxWidth;
    private final float maxHeight;

    public Image(String name, byte[] bytes, float maxWidth, float maxHeight) {
        this.name = name;
        this.bytes = bytes;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public String getName() {
        return name;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public float getMaxHeight() {
        return maxHeight;
    }
}
