/*
 * Turns each scan result into a call to onScanFinished on the fragment's scanEventListener. The
 * RecognitionStatus is not forwarded, so the listener cannot tell success from a partial result
 * through this path.
 */
package com.microblink.blinkid.fragment;

import com.microblink.blinkid.recognition.RecognitionStatus;
import com.microblink.blinkid.view.recognition.ScanResultListener;

public final class ScanResultForwarder implements ScanResultListener {

    public final RecognizerRunnerFragment fragment;

    public ScanResultForwarder(RecognizerRunnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScanResult(RecognitionStatus recognitionStatus) {
        fragment.scanEventListener.onScanFinished();
    }
}
