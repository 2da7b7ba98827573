/*
 * Parcelable creator that restores BlinkIdMultiSideRecognizer.Result objects in two steps and
 * allocates typed arrays of them.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.NativeObject;

public final class BlinkIdMultiSideResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        NativeObject result =
                    new BlinkIdMultiSideRecognizer.Result(BlinkIdMultiSideRecognizer.Result.createNativeContext());
        // Filling runs only after the result exists with its own new native context, so
        // readFromParcel works on a constructed object.
        result.readFromParcel(parcel);
        return result;
    }

    @Override
    public final Object[] newArray(final int i) {
        return new BlinkIdMultiSideRecognizer.Result[i];
    }
}
