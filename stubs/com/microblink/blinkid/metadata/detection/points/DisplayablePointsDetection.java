package com.microblink.blinkid.metadata.detection.points;

/**
 * Stand-in for the ID-scanning SDK's DisplayablePointsDetection (no registry serves the SDK): a holder of the points
 * it is given.
 * <p>
 * Points found on a camera frame, ready to be drawn: x and y of each point one after the other, in normalized
 * (0 to 1) coordinates of the camera view.
 */
public final class DisplayablePointsDetection {

    public final PointsDetectionType detectionType;

    public final float[] points;

    public DisplayablePointsDetection(PointsDetectionType detectionType, float[] points) {
        this.detectionType = detectionType;
        this.points = points;
    }
}
