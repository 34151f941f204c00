// Stand-in for MPAndroidChart v2's LineData (the library is JitPack-only, not served here): the
// x labels and the lines of the yearly and daily reports.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {

    public LineData(List<String> xVals, List<ILineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
