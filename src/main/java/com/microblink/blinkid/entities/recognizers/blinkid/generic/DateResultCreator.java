/*
 * Android Parcelable creator that rebuilds DateResult by passing the parcel and 0 to its
 * two-argument constructor, and allocates typed DateResult arrays.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

public final class DateResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new DateResult(parcel, 0);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new DateResult[i];
    }
}
