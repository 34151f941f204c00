// Stand-in for MPAndroidChart v2's IBarDataSet (the library is JitPack-only, not served here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
