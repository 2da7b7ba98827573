package com.microblink.blinkid.entities.recognizers.classifier;

import android.os.Parcelable;

/**
 * Told after each classification whether the scanned document is one that the recognizer supports. It is
 * parcelled with the recognizer that holds it.
 */
public interface ClassifierCallback extends Parcelable {
    /**
     * @param supported true if the document is supported
     */
    void onClassificationResult(boolean supported);
}
