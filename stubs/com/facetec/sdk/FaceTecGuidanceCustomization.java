// Stand-in for the FaceTec SDK: colours, fonts and timing of the guidance screens.
package com.facetec.sdk;

import android.graphics.Typeface;

/**
 * Every field starts at zero, false or null here, not at the SDK's default look.
 */
public class FaceTecGuidanceCustomization {
    public int backgroundColors;
    public int foregroundColor;
    public int buttonTextNormalColor;
    public int buttonBackgroundNormalColor;
    public int buttonTextHighlightColor;
    public int buttonBackgroundHighlightColor;
    public int buttonTextDisabledColor;
    public int buttonBackgroundDisabledColor;
    public int buttonBorderColor;
    public int buttonBorderWidth;
    public int buttonCornerRadius;
    public int readyScreenOvalFillColor;
    public int readyScreenTextBackgroundColor;
    public int readyScreenTextBackgroundCornerRadius;
    public int retryScreenImageBorderColor;
    public int retryScreenImageBorderWidth;
    public int retryScreenImageCornerRadius;
    public int retryScreenOvalStrokeColor;
    public int retryScreenSlideshowInterval;
    public boolean enableRetryScreenSlideshowShuffle;
    public Typeface headerFont;
    public Typeface subtextFont;
    public Typeface buttonFont;
    public Typeface readyScreenHeaderFont;
    public Typeface readyScreenSubtextFont;
    public Typeface retryScreenHeaderFont;
    public Typeface retryScreenSubtextFont;
}
