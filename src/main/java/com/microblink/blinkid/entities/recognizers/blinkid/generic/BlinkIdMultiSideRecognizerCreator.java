/*
 * Parcelable creator that restores BlinkIdMultiSideRecognizer objects and allocates typed arrays
 * of them.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlinkIdMultiSideRecognizerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Each call creates a new native context and passes it, with the parcel and 0, to the
        // recognizer constructor.
        return new BlinkIdMultiSideRecognizer(parcel, BlinkIdMultiSideRecognizer.createNativeContext(), 0);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new BlinkIdMultiSideRecognizer[i];
    }
}
