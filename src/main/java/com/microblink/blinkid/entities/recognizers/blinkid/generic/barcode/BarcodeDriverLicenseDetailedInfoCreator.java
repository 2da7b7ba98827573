/*
 * Rebuilds BarcodeDriverLicenseDetailedInfo objects from a Parcel and makes typed arrays of them
 * for Android's Parcelable machinery.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeDriverLicenseDetailedInfoCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BarcodeDriverLicenseDetailedInfo(parcel, 0);
    }

    @Override
    public final Object[] newArray(int i) {
        // Slots start null; the concrete array type lets callers cast the result to
        // BarcodeDriverLicenseDetailedInfo[].
        return new BarcodeDriverLicenseDetailedInfo[i];
    }
}
