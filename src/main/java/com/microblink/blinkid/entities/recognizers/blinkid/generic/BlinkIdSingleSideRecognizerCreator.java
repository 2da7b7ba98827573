/*
 * Parcelable creator for BlinkIdSingleSideRecognizer; each createFromParcel call builds a new
 * native context and passes it, the parcel and 0 to the recognizer constructor.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlinkIdSingleSideRecognizerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new BlinkIdSingleSideRecognizer(parcel,
                BlinkIdSingleSideRecognizer.createNativeContext(), 0);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new BlinkIdSingleSideRecognizer[i];
    }
}
