/*
 * Parcelable creator for ParcelableFlowCallback. It reads nothing from the parcel and returns a
 * callback with a null holder, whose callbacks do nothing.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

	public ParcelCreator() {
		super();
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new ParcelableFlowCallback((CallbackHolder) null);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ParcelableFlowCallback[size];
	}
}
