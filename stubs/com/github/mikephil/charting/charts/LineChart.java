// Stand-in for MPAndroidChart v2's LineChart (the library is JitPack-only, not served here): a
// chart view that keeps its LineData and draws each line through its entries, with the line
// colours, width, dashes and circles its data sets carry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, LineData data, RectF content, float slot, float yMin, float yMax) {
        float density = getResources().getDisplayMetrics().density;
        for (ILineDataSet set : data.getDataSets()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            mPaint.setPathEffect(set.getDashPathEffect());
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry from = set.getEntryForIndex(i - 1);
                Entry to = set.getEntryForIndex(i);
                mPaint.setColor(set.getColor(i - 1));
                canvas.drawLine(content.left + slot * (from.getXIndex() + 0.5f), yPixel(from.getVal(), content, yMin, yMax),
                        content.left + slot * (to.getXIndex() + 0.5f), yPixel(to.getVal(), content, yMin, yMax), mPaint);
            }
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.FILL);
            float radius = set.getCircleRadius() * density;
            // Circles are drawn for every entry of every set here, unlike MPAndroidChart, which
            // skips a set whose circle drawing is turned off.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = content.left + slot * (entry.getXIndex() + 0.5f);
                float y = yPixel(entry.getVal(), content, yMin, yMax);
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2, mPaint);
                }
            }
        }
    }
}
