package com.microblink.blinkid.secured;

/**
 * Stand-in for the ID-scanning SDK's DocumentQuadDetector (no registry serves the SDK): detector settings only; the
 * recognition engine is not rebuilt, so nothing is detected.
 * <p>
 * Detects the outline of a document (card or page).
 */
public final class DocumentQuadDetector extends QuadDetector {
}
