/*
 * Parcelable creator that reads a name string from the parcel and returns the matching
 * SsoConnectionStatus constant, throwing on a null or unknown name.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

class SsoConnectionStatusCreator : Parcelable.Creator<SsoConnectionStatus> {
    override fun createFromParcel(parcel: Parcel): SsoConnectionStatus {
        return SsoConnectionStatus.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SsoConnectionStatus?> {
        return arrayOfNulls(size)
    }
}
