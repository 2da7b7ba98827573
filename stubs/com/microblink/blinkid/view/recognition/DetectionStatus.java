package com.microblink.blinkid.view.recognition;

/**
 * Stand-in for the ID-scanning SDK's DetectionStatus (no registry serves the SDK): the values that the app's code
 * names.
 * <p>
 * How the document is placed in the camera frame, as the document detection judges it.
 */
public enum DetectionStatus {
    /** no document found */
    FAIL,
    /** document found and well placed */
    SUCCESS,
    /** document found, but the camera is too far from it */
    CAMERA_TOO_FAR,
    /** document found with a fallback detection */
    FALLBACK_SUCCESS,
    /** only part of the document is in the frame */
    DOCUMENT_PARTIALLY_VISIBLE,
    /** the camera is held at an angle to the document */
    CAMERA_AT_ANGLE,
    /** the camera is too close to the document */
    CAMERA_TOO_CLOSE,
    /** the document is too close to the edge of the frame */
    DOCUMENT_TOO_CLOSE_TO_CAMERA_EDGE
}
