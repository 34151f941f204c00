// Stand-in for MPAndroidChart v2's BarChart (the library is JitPack-only, not served here): a
// chart view that keeps its BarData and draws one bar per entry, the groups side by side in each
// x slot.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, BarData data, RectF content, float slot, float yMin, float yMax) {
        float barWidth = slot * 0.8f / data.getDataSetCount();
        float zero = yPixel(0f, content, yMin, yMax);
        mPaint.setStyle(Paint.Style.FILL);
        for (int d = 0; d < data.getDataSetCount(); d++) {
            IBarDataSet set = data.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float x = content.left + slot * entry.getXIndex() + slot * 0.1f + barWidth * d;
                float y = yPixel(entry.getVal(), content, yMin, yMax);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(x, Math.min(y, zero), x + barWidth, Math.max(y, zero), mPaint);
            }
        }
    }
}
