package com.microblink.blinkid.secured;

import android.content.Context;

/**
 * Stand-in for the ID-scanning SDK's BarcodeQuadDetector (no registry serves the SDK): detector settings only; the
 * recognition engine is not rebuilt, so nothing is detected.
 * <p>
 * Detects the outline of a barcode. A detection counts only once the outline is stable (moves less than
 * stabilityThreshold, as a fraction of the frame, between frames) and large enough (minimumSize pixels).
 */
public final class BarcodeQuadDetector extends QuadDetector {

    public final Context context;

    public float stabilityThreshold;

    public int minimumSize;

    public BarcodeQuadDetector(Context context) {
        this.context = context;
    }
}
