/*
 * Android Parcelable creator that rebuilds RecognitionModeFilter through its one-argument parcel
 * constructor and allocates typed RecognitionModeFilter arrays of the requested length.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecognitionModeFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new RecognitionModeFilter(parcel);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new RecognitionModeFilter[i];
    }
}
