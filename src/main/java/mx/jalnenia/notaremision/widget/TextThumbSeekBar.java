/*
 * Seek bar that draws its current progress number, followed by an optional suffix string from a
 * layout attribute, as text over the track. The constructor sets up the text paint and reads the
 * suffix once. onDraw rebuilds the text and its position on every draw, after the base class has
 * painted the track and thumb.
 */
package mx.jalnenia.notaremision.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import mx.jalnenia.notaremision.R;

public class TextThumbSeekBar extends AppCompatSeekBar {

    private static final String TAG = "TextThumbSeekBar";
    private TextPaint mTextPaint;
    private String labelText;
    /**
     * Read from a dimension resource during field initialization; used only for the horizontal
     * centering correction in onDraw.
     */
    private int mThumbSize = getResources().getDimensionPixelSize(R.dimen.thumb_size);

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint = new TextPaint();
        mTextPaint.setColor(context.getColor(R.color.colorPrimary));
        mTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.thumb_text_size));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextThumbSeekBar);
        int labelResId = array.getResourceId(R.styleable.TextThumbSeekBar_labelText, 0);
        // getResourceId returns 0 when the attribute is absent, so labelText stays null and only
        // the number is drawn.
        if (labelResId > 0)
            labelText = context.getResources().getString(labelResId);
        array.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getProgress() + (labelText != null ? labelText : "");

        Rect textBounds = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), textBounds);

        int thumbOffset = getThumbOffset();
        int leftThumbOffset = getPaddingLeft() - thumbOffset;
        int rightThumbOffset = getPaddingRight() - thumbOffset;
        // Padding minus the thumb offset gives the usable track length.
        int width = (getWidth() - leftThumbOffset - rightThumbOffset);

        // Progress 25 with a max of 100 gives 0.25.
        float mValuePercent = (float) getProgress() / getMax();

        // Places the baseline half the text height above the vertical center.
        float y = getHeight() / 2f - textBounds.height() / 2f;
        // With width 400, left offset 10 and 0.25 progress, x starts at 110; the next step then
        // adds a quarter of the thumb size.
        float x = width * mValuePercent + leftThumbOffset;
        // Shift the label so it stays centered over the thumb across the whole range
        x += (mThumbSize * (0.5f - mValuePercent));

        canvas.drawText(text, x, y, mTextPaint);
    }
}
