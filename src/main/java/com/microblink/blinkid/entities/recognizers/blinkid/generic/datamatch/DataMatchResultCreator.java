/*
 * Lets Android rebuild DataMatchResult objects from a Parcel by calling its Parcel constructor,
 * and allocates typed arrays of them.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataMatchResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new DataMatchResult(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataMatchResult[size];
    }
}
