/*
 * Forwards native document-support notifications to a ClassifierCallback whose listener
 * setClassifierCallback can replace after registration.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback;

final class NativeClassifierCallback {
    public ClassifierCallback listener;

    public NativeClassifierCallback(ClassifierCallback listener) {
        this.listener = listener;
    }

    @Keep
    public void onDocumentSupportStatus(boolean supported) {
        if (listener != null) {
            listener.onClassificationResult(supported);
        }
    }
}
