/*
 * Parcelable creator that rebuilds a DocumentVerificationState from a Parcel and allocates typed
 * arrays whose n slots all start as null.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.os.Parcel;
import android.os.Parcelable;

public final class DocumentVerificationStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DocumentVerificationState(parcel, 0);
    }

    @Override
    public final Object[] newArray(int n) {
        return new DocumentVerificationState[n];
    }
}
