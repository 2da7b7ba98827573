package de.talrato.c24.base.notifications.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Must read fields in the same order DeleteDeviceTokenRequest writes them; here that is one
 * string.
 */
class DeleteDeviceTokenRequestCreator : Parcelable.Creator<DeleteDeviceTokenRequest> {
    override fun newArray(size: Int): Array<DeleteDeviceTokenRequest?> {
        val expandoArray = arrayOfNulls<DeleteDeviceTokenRequest>(size)
        return expandoArray
    }

    override fun createFromParcel(parcel: Parcel): DeleteDeviceTokenRequest {
        return DeleteDeviceTokenRequest(parcel.readString()!!)
    }
}
