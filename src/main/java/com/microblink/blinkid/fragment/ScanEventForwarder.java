/*
 * Relays ScanEventListener calls to the fragment's own scanEventListener, passing each argument
 * through unchanged. The field is read on every call, so if a different listener is set on the
 * fragment later, that listener receives the events.
 */
package com.microblink.blinkid.fragment;

import com.microblink.blinkid.recognition.RecognitionStatus;
import com.microblink.blinkid.view.recognition.ScanEventListener;

public final class ScanEventForwarder implements ScanEventListener {

    public final RecognizerRunnerFragment fragment;

    public ScanEventForwarder(RecognizerRunnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUnrecoverableError(Throwable throwable) {
        fragment.scanEventListener.onUnrecoverableError(throwable);
    }

    @Override
    public final void onScanningDone(RecognitionStatus recognitionStatus) {
        fragment.scanEventListener.onScanningDone(recognitionStatus);
    }
}
