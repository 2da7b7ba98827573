/*
 * Rebuilds an AspectMode from a parcel by reading one int and using it as an index into
 * AspectMode.values().
 */
package com.microblink.blinkid.secured;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.view.AspectMode;

/**
 * Reads an AspectMode by the ordinal that AspectMode.writeToParcel writes.
 */
public final class AspectModeCreator implements Parcelable.Creator<AspectMode> {
    @Override
    public AspectMode createFromParcel(Parcel in) {
        // An int outside the ordinal range throws ArrayIndexOutOfBoundsException.
        return AspectMode.values()[in.readInt()];
    }

    @Override
    public AspectMode[] newArray(int size) {
        return new AspectMode[size];
    }
}
