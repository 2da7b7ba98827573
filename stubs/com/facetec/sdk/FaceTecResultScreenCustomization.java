// Stand-in for the FaceTec SDK: colours and font of the result screen.
package com.facetec.sdk;

import android.graphics.Typeface;

public class FaceTecResultScreenCustomization {
    public int backgroundColors;
    public int foregroundColor;
    public int activityIndicatorColor;
    public int customActivityIndicatorRotationInterval;
    public int resultAnimationBackgroundColor;
    public int resultAnimationForegroundColor;
    public boolean showUploadProgressBar;
    public int uploadProgressTrackColor;
    public int uploadProgressFillColor;
    public Typeface messageFont;
}
