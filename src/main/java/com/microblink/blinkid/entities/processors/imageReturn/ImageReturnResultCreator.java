/*
 * Parcelable creator that rebuilds an ImageReturnProcessor$Result by allocating a fresh native
 * result and then filling it from the parcel.
 */
package com.microblink.blinkid.entities.processors.imageReturn;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageReturnResultCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel in) {
		// A new native result must exist before reading, since readFromParcel restores into it.
		ImageReturnProcessor$Result result = new ImageReturnProcessor$Result(ImageReturnProcessor$Result.createNativeResult());
		result.readFromParcel(in);
		return result;
	}

	@Override
	public final Object[] newArray(int size) {
		return new ImageReturnProcessor$Result[size];
	}
}
