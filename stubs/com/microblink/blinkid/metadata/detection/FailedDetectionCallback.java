package com.microblink.blinkid.metadata.detection;

/**
 * Stand-in for the ID-scanning SDK's FailedDetectionCallback (no registry serves the SDK): an interface only.
 * <p>
 * Told when the detection on a camera frame has failed, so that shown detections can be cleared.
 */
public interface FailedDetectionCallback {
    void onDetectionFailed();
}
