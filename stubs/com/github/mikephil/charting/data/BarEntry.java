// Stand-in for MPAndroidChart v2's BarEntry (the library is JitPack-only, not served here): one
// bar's value at the x-value with index xIndex.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
