/*
 * Parcelable creator for BlinkIdSingleSideRecognizer.Result objects, plus typed arrays of them.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.NativeObject;

public final class BlinkIdSingleSideResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        NativeObject result =
                    new BlinkIdSingleSideRecognizer.Result(
                            BlinkIdSingleSideRecognizer.Result.createNativeContext());
        // The result is first constructed around a new native context, then filled from the
        // parcel, because reading needs that constructed object.
        result.readFromParcel(parcel);
        return result;
    }

    @Override
    public final Object[] newArray(final int i) {
        return new BlinkIdSingleSideRecognizer.Result[i];
    }
}
