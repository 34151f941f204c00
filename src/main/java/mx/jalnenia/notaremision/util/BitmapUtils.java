package mx.jalnenia.notaremision.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import mx.jalnenia.notaremision.bean.WrapperImage;

public class BitmapUtils {

    /**
     * Longest side, in pixels, of a stored picture.
     */
    private static final int MAX_SIZE = 800;

    private static final int JPEG_QUALITY = 90;

    /**
     * Scales the bitmap to at most MAX_SIZE pixels on its longest side, stores it as a JPEG in
     * FileUtils.getBatchDirectoryName and emits its bytes and path. A null bitmap emits an empty
     * byte array and a null path.
     */
    public static Observable<WrapperImage> resizeBitmapToBytes(Bitmap bitmap, Context context) {
        return Observable.fromCallable(() -> toWrapper(bitmap, context));
    }

    /**
     * Same as resizeBitmapToBytes for the image behind the uri; a null uri emits an empty byte
     * array and a null path.
     */
    public static Observable<WrapperImage> resizeUriToBytes(Uri uri, Context context) {
        return Observable.fromCallable(() -> {
            Bitmap bitmap = null;
            if (uri != null) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            return toWrapper(bitmap, context);
        });
    }

    private static WrapperImage toWrapper(Bitmap bitmap, Context context) throws Exception {
        WrapperImage wrapper = new WrapperImage();
        if (bitmap == null) {
            wrapper.imageIcon = new byte[0];
            return wrapper;
        }
        float scale = Math.min(1f, (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, bytes);
        wrapper.imageIcon = bytes.toByteArray();

        File file = new File(FileUtils.getBatchDirectoryName(context), FileUtils.DATE_FORMAT.format(new Date()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wrapper.imageIcon);
        }
        wrapper.path = file.getAbsolutePath();
        return wrapper;
    }

    /**
     * A square of dp density-independent pixels, in pixels.
     */
    public static Rect getBounds(Context context, int dp) {
        int px = Math.round(dp * context.getResources().getDisplayMetrics().density);
        return new Rect(0, 0, px, px);
    }

    /**
     * A montage of one to four bitmaps in a bitmap of the bounds' size: one fills it, two sit side
     * by side, three and four form a 2x2 grid (the third spans the bottom row when there are
     * three).
     */
    public static Bitmap joinBitmap(List<Bitmap> bitmaps, Rect bounds) {
        int w = bounds.width();
        int h = bounds.height();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int n = Math.min(bitmaps.size(), 4);
        for (int i = 0; i < n; i++) {
            Rect cell;
            if (n == 1) {
                cell = new Rect(0, 0, w, h);
            } else if (n == 2) {
                cell = new Rect(i * w / 2, 0, (i + 1) * w / 2, h);
            } else if (n == 3 && i == 2) {
                cell = new Rect(0, h / 2, w, h);
            } else {
                int col = i % 2;
                int row = i / 2;
                cell = new Rect(col * w / 2, row * h / 2, (col + 1) * w / 2, (row + 1) * h / 2);
            }
            canvas.drawBitmap(bitmaps.get(i), null, cell, null);
        }
        return result;
    }
}
