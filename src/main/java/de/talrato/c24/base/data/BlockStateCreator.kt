/*
 * Rebuilds a BlockState from a parcel that holds the enum constant's name as a string.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

internal object BlockStateCreator : Parcelable.Creator<BlockState> {
    override fun newArray(size: Int): Array<BlockState?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): BlockState {
        // A null string throws at !!, and a name that matches no constant makes valueOf throw.
        return BlockState.valueOf(parcel.readString()!!)
    }
}
