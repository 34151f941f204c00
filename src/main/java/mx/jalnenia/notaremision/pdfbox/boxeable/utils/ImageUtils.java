package mx.jalnenia.notaremision.pdfbox.boxeable.utils;

import mx.jalnenia.notaremision.pdfbox.boxeable.image.Image;

import org.apache.pdfbox.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Reads the whole file now, so a missing file fails here; the image is scaled to fit maxWidth
     * by maxHeight when drawn.
     */
    public static Image readImage(File imageFile, float maxWidth, float maxHeight) throws IOException {
        try (InputStream in = new FileInputStream(imageFile)) {
            return new Image(imageFile.getName(), IOUtils.toByteArray(in), maxWidth, maxHeight);
        }
    }
}
