/*
 * Rebuilds a DeviceLockStatusResponse from a Parcel: first a nested parcelable, then an int flag,
 * then a lock reason stored by enum name only when the flag is nonzero.
 */
package de.talrato.c24.security.data.devicelock.responses

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.DeviceLockReason

class DeviceLockStatusResponseCreator : Parcelable.Creator<DeviceLockStatusResponse> {

    override fun createFromParcel(source: Parcel): DeviceLockStatusResponse =
        DeviceLockStatusResponse(
            source.readParcelable(DeviceLockStatusResponse::class.java.classLoader),
            if (source.readInt() == 0) {
                null
            } else {
                // Throws if the string is null or names no DeviceLockReason constant.
                DeviceLockReason.valueOf(source.readString()!!)
            }
        )

    override fun newArray(size: Int): Array<DeviceLockStatusResponse?> = arrayOfNulls(size)
}
