/*
 * Reads a PatchUserResponse in a fixed field order. isLastAttempt is a plain int where nonzero
 * means true. blockState and retriesLeft each sit behind a presence int that is zero for null, and
 * retriesLeft is then read as a long.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.BlockState

class PatchUserResponseCreator : Parcelable.Creator<PatchUserResponse> {
    override fun createFromParcel(parcel: Parcel) = PatchUserResponse(
        isLastAttempt = parcel.readInt() != 0,
        blockState = parcel.readInt().takeIf { it != 0 }?.let { BlockState.CREATOR.createFromParcel(parcel) },
        retriesLeft = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        title = parcel.readString(),
        body = parcel.readString(),
        actions = parcel.createStringArrayList(),
    )

    override fun newArray(size: Int) = arrayOfNulls<PatchUserResponse?>(size)
}
