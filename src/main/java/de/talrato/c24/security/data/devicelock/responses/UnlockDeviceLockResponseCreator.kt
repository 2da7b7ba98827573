/*
 * Rebuilds an UnlockDeviceLockResponse from a Parcel: an int read as a boolean, a required string,
 * a nested parcelable and a long guarded by a flag.
 */
package de.talrato.c24.security.data.devicelock.responses

import android.os.Parcel
import android.os.Parcelable

class UnlockDeviceLockResponseCreator : Parcelable.Creator<UnlockDeviceLockResponse> {

    override fun createFromParcel(source: Parcel): UnlockDeviceLockResponse =
        UnlockDeviceLockResponse(
            source.readInt() != 0,
            source.readString()!!,
            source.readParcelable(UnlockDeviceLockResponse::class.java.classLoader),
            if (source.readInt() == 0) {
                null
            } else {
                source.readLong()
            }
        )

    override fun newArray(size: Int): Array<UnlockDeviceLockResponse?> = arrayOfNulls(size)
}
