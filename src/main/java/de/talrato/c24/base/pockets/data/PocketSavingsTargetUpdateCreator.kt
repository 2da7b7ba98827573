/*
 * Rebuilds a PocketSavingsTargetUpdate from one parcel string, which must be non-null, otherwise
 * !! throws a NullPointerException.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcel
import android.os.Parcelable

class PocketSavingsTargetUpdateCreator : Parcelable.Creator<PocketSavingsTargetUpdate> {
    override fun createFromParcel(parcel: Parcel): PocketSavingsTargetUpdate =
        PocketSavingsTargetUpdate(parcel.readString()!!)

    override fun newArray(size: Int): Array<PocketSavingsTargetUpdate?> = arrayOfNulls(size)
}
