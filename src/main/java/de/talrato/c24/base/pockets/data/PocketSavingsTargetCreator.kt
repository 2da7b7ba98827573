/*
 * Rebuilds a PocketSavingsTarget from two parcel strings read in order. The first must be non-null
 * or !! throws, while the second may be null.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcel
import android.os.Parcelable

class PocketSavingsTargetCreator : Parcelable.Creator<PocketSavingsTarget> {
    override fun createFromParcel(parcel: Parcel): PocketSavingsTarget =
        PocketSavingsTarget(parcel.readString()!!, parcel.readString())

    override fun newArray(size: Int): Array<PocketSavingsTarget?> = arrayOfNulls(size)
}
