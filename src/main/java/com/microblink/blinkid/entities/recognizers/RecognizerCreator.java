/*
 * Parcelable creator for HighResImages; it passes the parcel to the (Parcel, int) constructor with
 * 0 and builds typed arrays.
 */
package com.microblink.blinkid.entities.recognizers;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecognizerCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel in) {
		return new HighResImages(in, 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new HighResImages[size];
	}
}
