/*
 * Rebuilds DeleteDeviceTokenRequest objects from a Parcel for Android's Parcelable machinery.
 */
package de.talrato.c24.base.notifications.data

import android.os.Parcel
import android.os.Parcelable

class DeleteDeviceTokenRequestCreator : Parcelable.Creator<DeleteDeviceTokenRequest> {
    override fun newArray(size: Int): Array<DeleteDeviceTokenRequest?> {
        return arrayOfNulls<DeleteDeviceTokenRequest>(size)
    }

    override fun createFromParcel(parcel: Parcel): DeleteDeviceTokenRequest {
        // Reads exactly one string; a null string in the parcel throws NullPointerException
        // through the !! operator.
        return DeleteDeviceTokenRequest(parcel.readString()!!)
    }
}
