package com.microblink.blinkid.view.recognition;

/**
 * Stand-in for the ID-scanning SDK's RunnerSettings (no registry serves the SDK): a holder of the settings it is
 * given.
 * <p>
 * Settings of the recognition view's camera and recognizer runner.
 */
public final class RunnerSettings {

    /** whether a full-resolution frame can be captured on request */
    public boolean highResFrameCaptureEnabled;
}
