/*
 * Two preview modes, parcelled as their ordinal by writeToParcel and read back by the separate
 * AspectModeCreator.
 */
package com.microblink.blinkid.view;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.microblink.blinkid.secured.AspectModeCreator;

/**
 * Enumeration representing supported camera preview modes. Parcelled by ordinal.
 */
public enum AspectMode implements Parcelable {
    ASPECT_FIT,

    ASPECT_FILL;

    @NonNull
    public static final Parcelable.Creator<AspectMode> CREATOR = new AspectModeCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so reordering or inserting constants changes which mode a
        // given parcelled number stands for.
        dest.writeInt(this.ordinal());
    }
}
