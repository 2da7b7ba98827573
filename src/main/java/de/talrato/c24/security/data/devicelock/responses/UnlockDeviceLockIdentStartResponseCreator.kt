/*
 * Rebuilds an UnlockDeviceLockIdentStartResponse from a Parcel: an int read as a boolean (nonzero
 * is true), four nullable strings, two nested parcelables, and then an int flag followed by a
 * long.
 */
package de.talrato.c24.security.data.devicelock.responses

import android.os.Parcel
import android.os.Parcelable

class UnlockDeviceLockIdentStartResponseCreator : Parcelable.Creator<UnlockDeviceLockIdentStartResponse> {

    override fun createFromParcel(source: Parcel): UnlockDeviceLockIdentStartResponse =
        UnlockDeviceLockIdentStartResponse(
            source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable(UnlockDeviceLockIdentStartResponse::class.java.classLoader),
            source.readParcelable(UnlockDeviceLockIdentStartResponse::class.java.classLoader),
            if (source.readInt() == 0) {
                // A zero flag means no long was written, so none is read.
                null
            } else {
                source.readLong()
            }
        )

    override fun newArray(size: Int): Array<UnlockDeviceLockIdentStartResponse?> = arrayOfNulls(size)
}
