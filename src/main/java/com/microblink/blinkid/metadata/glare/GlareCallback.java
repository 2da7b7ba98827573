package com.microblink.blinkid.metadata.glare;

/**
 * Told after each glare check whether glare was found on the camera frame.
 */
public interface GlareCallback {
    /**
     * @param hasGlare true if glare was found
     */
    void onGlare(boolean hasGlare);
}
