// Stand-in for MPAndroidChart v2's XAxis (the library is JitPack-only, not served here): the
// x-axis settings the reports make. The stand-in charts draw the labels under the chart, turned by
// the rotation angle.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {

    private float mLabelRotationAngle = 0f;

    public enum XAxisPosition {
        BOTTOM
    }

    /** The stand-in charts always draw the labels under the chart. */
    public void setPosition(XAxisPosition position) {
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }
}
