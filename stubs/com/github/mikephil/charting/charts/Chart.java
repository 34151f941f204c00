// Stand-in for MPAndroidChart v2's chart view (the library is JitPack-only, not served here): a
// View that keeps the data, description and axes the code sets and draws them simply on a Canvas
// (the left axis's top and bottom values, the x labels underneath, the description in the corner);
// the subclasses draw the bars or lines. No animation, zoom, scroll or touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    private T mData;
    private String mDescription;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Every x value is drawn: the stand-in neither zooms nor scrolls. */
    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    /** No animation: the chart is drawn at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(10 * density);
        float yMin = Math.min(0f, mData.getYMin());
        float yMax = Math.max(mData.getYMax(), yMin + 1f);
        String topLabel = label(mAxisLeft, yMax);
        String bottomLabel = label(mAxisLeft, yMin);
        float left = mAxisLeft.isEnabled()
                ? Math.max(mTextPaint.measureText(topLabel), mTextPaint.measureText(bottomLabel)) + 8 * density
                : 8 * density;
        float bottom = mXAxis.getLabelRotationAngle() != 0 ? 48 * density : 16 * density;
        RectF content = new RectF(left, 8 * density, getWidth() - 8 * density, getHeight() - bottom);
        if (mAxisLeft.isEnabled()) {
            mTextPaint.setColor(mAxisLeft.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(topLabel, left - 4 * density, content.top + mTextPaint.getTextSize(), mTextPaint);
            canvas.drawText(bottomLabel, left - 4 * density, content.bottom, mTextPaint);
        }
        float slot = content.width() / Math.max(1, mData.getXValCount());
        if (mXAxis.isEnabled()) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(mXAxis.getLabelRotationAngle() < 0 ? Paint.Align.RIGHT : Paint.Align.CENTER);
            for (int i = 0; i < mData.getXValCount(); i++) {
                float x = content.left + slot * (i + 0.5f);
                float y = content.bottom + 12 * density;
                canvas.save();
                canvas.rotate(mXAxis.getLabelRotationAngle(), x, y);
                canvas.drawText(mData.getXVals().get(i), x, y, mTextPaint);
                canvas.restore();
            }
        }
        if (mDescription != null) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, content.right, content.top + mTextPaint.getTextSize(), mTextPaint);
        }
        drawData(canvas, mData, content, slot, yMin, yMax);
    }

    /** Draws the data sets inside content, one slot of width slot per x value. */
    protected abstract void drawData(Canvas canvas, T data, RectF content, float slot, float yMin, float yMax);

    /** The y pixel of value val in content, for the range yMin..yMax. */
    protected static float yPixel(float val, RectF content, float yMin, float yMax) {
        return content.bottom - (val - yMin) / (yMax - yMin) * content.height();
    }

    private static String label(YAxis axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis)
                : String.valueOf(value);
    }
}
