/*
 * Parcelable creator that builds RecognizerBundle objects through the (Parcel, int) constructor
 * with 0, and sizes RecognizerBundle arrays.
 */
package com.microblink.blinkid.entities.recognizers;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecognizerResultCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel in) {
		return new RecognizerBundle(in, 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new RecognizerBundle[size];
	}
}
