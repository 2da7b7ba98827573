package com.microblink.blinkid.metadata.detection.points;

/**
 * Stand-in for the ID-scanning SDK's PointsDetectionCallback (no registry serves the SDK): an interface only.
 * <p>
 * Told each points detection the recognition process wants to display.
 */
public interface PointsDetectionCallback {
    void onPointsDetection(DisplayablePointsDetection detection);
}
