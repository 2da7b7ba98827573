package com.microblink.blinkid.metadata.detection.quad;

/**
 * Stand-in for the ID-scanning SDK's QuadDetectionCallback (no registry serves the SDK): an interface only.
 * <p>
 * Told each document outline detection of the recognition process.
 */
public interface QuadDetectionCallback {
    void onQuadDetection(QuadDetection detection);
}
