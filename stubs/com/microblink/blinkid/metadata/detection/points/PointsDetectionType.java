package com.microblink.blinkid.metadata.detection.points;

/**
 * Stand-in for the ID-scanning SDK's PointsDetectionType (no registry serves the SDK): the values that the app's code
 * names.
 * <p>
 * What the points of a points detection mark.
 */
public enum PointsDetectionType {
    /** the points of a detected machine readable zone */
    MRTD_DETECTION,
    /** the positions of characters the OCR has read */
    OCR_RESULT
}
