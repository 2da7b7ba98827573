// Stand-in for the FaceTec SDK: the feedback bar shown during a scan.
package com.facetec.sdk;

import android.graphics.Typeface;

public class FaceTecFeedbackCustomization {
    public int backgroundColors;
    public int textColor;
    public int cornerRadius;
    public int elevation;
    public Typeface textFont;
}
