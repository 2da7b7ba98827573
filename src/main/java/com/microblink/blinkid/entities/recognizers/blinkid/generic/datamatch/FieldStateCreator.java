/*
 * Parcel creator that rebuilds FieldState through its (Parcel, int) constructor, which ignores the
 * flag, and allocates FieldState arrays.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

import android.os.Parcel;
import android.os.Parcelable;

public final class FieldStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new FieldState(in, 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FieldState[size];
    }
}
