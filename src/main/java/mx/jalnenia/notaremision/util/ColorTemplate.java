package mx.jalnenia.notaremision.util;

import android.graphics.Color;

/**
 * Colours of the report charts: in pairs (line, circle) for the months of the day chart, and one
 * per year for the bar chart.
 */
public class ColorTemplate {

    public static final int[] GRAPHS_COLORS = {
            Color.rgb(25, 118, 210), Color.rgb(100, 181, 246),
            Color.rgb(56, 142, 60), Color.rgb(129, 199, 132),
            Color.rgb(245, 124, 0), Color.rgb(255, 183, 77),
            Color.rgb(211, 47, 47), Color.rgb(229, 115, 115),
            Color.rgb(123, 31, 162), Color.rgb(186, 104, 200),
            Color.rgb(0, 121, 107), Color.rgb(77, 182, 172)
    };
}
