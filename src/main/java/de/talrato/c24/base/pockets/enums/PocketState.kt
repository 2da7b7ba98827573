package de.talrato.c24.base.pockets.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Lifecycle state of a pocket as the server reports it: being set up, created, active, soft or
 * hard locked, or closed.
 */
enum class PocketState : Parcelable {
    Init,
    Created,
    Active,
    Softlock,
    Hardlock,
    Closed;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PocketState> = PocketStateCreator()
    }
}
