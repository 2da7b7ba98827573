package com.microblink.blinkid.secured;

/**
 * Stand-in for the ID-scanning SDK's OcrLineQuadDetector (no registry serves the SDK): detector settings only; the
 * recognition engine is not rebuilt, so nothing is detected.
 * <p>
 * Detects the outline of a line of text.
 */
public final class OcrLineQuadDetector extends QuadDetector {
}
