// Stand-in for the video-ident SDK's document tracking (its on-device tracking engine is not rebuilt): the outcome
// of tracking one frame, with the homography from the target to the frame when it succeeded.
package de.valvidex.core.processing;

import de.valvidex.core.util.Matrix3;

public class IDnowTrackingResult {
    private final Matrix3 homography;

    public IDnowTrackingResult(Matrix3 homography) {
        this.homography = homography;
    }

    public boolean successful() {
        return homography != null;
    }

    public Matrix3 getHomography() {
        return homography;
    }
}
