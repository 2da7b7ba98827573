/*
 * Parcel creator for ImageAnalysisResult that calls its (Parcel, int) constructor with flag 0 and
 * allocates typed result arrays.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageAnalysisResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ImageAnalysisResult(in, 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageAnalysisResult[size];
    }
}
