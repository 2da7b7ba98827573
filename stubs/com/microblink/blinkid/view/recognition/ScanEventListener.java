package com.microblink.blinkid.view.recognition;

import androidx.annotation.MainThread;

import com.microblink.blinkid.recognition.RecognitionStatus;

/**
 * Stand-in for the ID-scanning SDK's ScanEventListener (no registry serves the SDK): an interface only.
 * <p>
 * Told when scanning is done (with how it ended) and when an error ends scanning.
 */
@MainThread
public interface ScanEventListener {

    void onScanningDone(RecognitionStatus recognitionStatus);

    void onUnrecoverableError(Throwable throwable);

    /**
     * The scan has finished with a result of the recognizers; the status follows through onScanningDone.
     */
    default void onScanFinished() {
    }
}
