package mx.jalnenia.notaremision.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /**
     * Reads the image file, scales it to width x height and encodes it as JPEG at the given
     * quality (0-100).
     */
    public static ByteArrayOutputStream compressImage(String path, int width, int height, int quality) {
        Bitmap source = BitmapFactory.decodeFile(path);
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out;
    }
}
