// Stand-in for MPAndroidChart v2's BarData (the library is JitPack-only, not served here): the
// month labels and the bar groups of the monthly report.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    public BarData(List<String> xVals, List<IBarDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
