/*
 * Rebuilds a PutDeviceTokenRequest from a Parcel by reading three strings in constructor order,
 * which must match the order they were written in.
 */
package de.talrato.c24.base.notifications.data

import android.os.Parcel
import android.os.Parcelable

class PutDeviceTokenRequestCreator : Parcelable.Creator<PutDeviceTokenRequest> {
    override fun createFromParcel(
        parcel: Parcel
    ): PutDeviceTokenRequest {
        // Each !! throws NullPointerException if the string read is null.
        return PutDeviceTokenRequest(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<PutDeviceTokenRequest?> {
        return arrayOfNulls(size)
    }
}
