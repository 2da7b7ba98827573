/*
 * Android Parcelable creator that rebuilds VehicleClassInfo by passing the parcel and 0 to its
 * two-argument constructor, and allocates typed arrays.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

public final class VehicleClassInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new VehicleClassInfo(parcel, 0);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new VehicleClassInfo[i];
    }
}
