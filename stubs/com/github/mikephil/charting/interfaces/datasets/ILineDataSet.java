// Stand-in for MPAndroidChart v2's ILineDataSet (the library is JitPack-only, not served here):
// what the stand-in LineChart reads from a line's data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor(int index);

    boolean isDrawCircleHoleEnabled();

    DashPathEffect getDashPathEffect();
}
