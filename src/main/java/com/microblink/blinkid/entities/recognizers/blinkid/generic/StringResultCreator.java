/*
 * Parcelable creator for StringResult; the two-argument constructor it calls ignores the 0 and
 * reads the parcel.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new StringResult(parcel, 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringResult[i];
    }
}
