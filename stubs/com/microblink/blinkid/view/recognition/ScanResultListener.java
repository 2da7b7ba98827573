package com.microblink.blinkid.view.recognition;

import com.microblink.blinkid.recognition.RecognitionStatus;

/**
 * Stand-in for the ID-scanning SDK's ScanResultListener (no registry serves the SDK): an interface only.
 * <p>
 * Told the outcome each time the recognizers have produced a result.
 */
public interface ScanResultListener {

    void onScanResult(RecognitionStatus recognitionStatus);
}
