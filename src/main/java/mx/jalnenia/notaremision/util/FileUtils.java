package mx.jalnenia.notaremision.util;

import android.content.Context;

import java.io.File;
import java.text.Normalizer;
import java.text.SimpleDateFormat;

/**
 * Folders the app writes to. All of them live under the app's files or cache directory, which
 * res/xml/file_paths.xml exposes through the FileProvider.
 */
public class FileUtils {

    /**
     * Timestamp used in generated file names, e.g. 20240131_174502_123.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");

    /**
     * Folder of the generated notes and reports (PDF, JPEG, XLS). Backup and restore match it by
     * the name nota_remision. Callers create it when it is missing.
     */
    public static File getNoteRemisionFolder(Context context) {
        return new File(context.getFilesDir(), "nota_remision");
    }

    /**
     * Base of the temporary folders (logs, cropped, Pictures, tmp).
     */
    public static String getCache(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * Folder of the stored images (article pictures and images handed to the cropper). It is
     * created here, since callers write into it directly.
     */
    public static String getBatchDirectoryName(Context context) {
        File dir = new File(context.getFilesDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The text without accents, e.g. "Catálogo Señor" gives "Catalogo Senor".
     */
    public static String unaccent(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}
