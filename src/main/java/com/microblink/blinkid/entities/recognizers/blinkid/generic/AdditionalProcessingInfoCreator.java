/*
 * Android Parcelable creator for AdditionalProcessingInfo: createFromParcel hands the whole parcel
 * to its parcel constructor, and newArray returns a typed array of the requested length.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable Creator for {@link AdditionalProcessingInfo}
 */
public final class AdditionalProcessingInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new AdditionalProcessingInfo(parcel);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new AdditionalProcessingInfo[i];
    }
}
