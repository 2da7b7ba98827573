/*
 * Holds a ProcessableResult that the native engine notifies when barcode scanning starts;
 * BlinkIdSingleSideRecognizer.onResult swaps the listener through the public field.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

public final class NativeBarcodeScanningStartedCallbackCallback {
    public ProcessableResult listener;

    public NativeBarcodeScanningStartedCallbackCallback(ProcessableResult listener) {
        this.listener = listener;
    }

    @Keep
    public void onBarcodeScanningStarted() {
        if (listener != null) {
            listener.release();
        }
    }
}
