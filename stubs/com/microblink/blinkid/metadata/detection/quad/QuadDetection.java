package com.microblink.blinkid.metadata.detection.quad;

import com.microblink.blinkid.view.recognition.DetectionStatus;

/**
 * Stand-in for the ID-scanning SDK's QuadDetection (no registry serves the SDK): a holder of the corners it is given.
 * <p>
 * A document outline found on a camera frame: its four corners (x and y of each, in normalized frame
 * coordinates, clockwise from top left) and how well the document is placed.
 */
public final class QuadDetection {

    public final DetectionStatus detectionStatus;

    public final float[] corners;

    public QuadDetection(DetectionStatus detectionStatus, float[] corners) {
        this.detectionStatus = detectionStatus;
        this.corners = corners;
    }
}
