// Stand-in for MPAndroidChart v2's YAxis (the library is JitPack-only, not served here): the
// y-axis settings the reports make; its formatter labels the values the stand-in charts draw.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends ComponentBase {

    private YAxisValueFormatter mValueFormatter;

    public void setValueFormatter(YAxisValueFormatter valueFormatter) {
        mValueFormatter = valueFormatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
