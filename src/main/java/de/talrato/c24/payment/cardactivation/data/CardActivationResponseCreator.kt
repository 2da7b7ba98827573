/*
 * Rebuilds a CardActivationResponse from a Parcel in a fixed order: result as an int where nonzero
 * means true, then a BlockState, then blockedUntil, the required UUID and the nullable detail.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.BlockState

internal class CardActivationResponseCreator : Parcelable.Creator<CardActivationResponse> {

    override fun createFromParcel(parcel: Parcel) =
        CardActivationResponse(
            result = parcel.readInt() != 0,
            blockState = parcel.readParcelable<BlockState>(CardActivationResponse::class.java.classLoader),
            blockedUntil = if (parcel.readInt() == 0) null else parcel.readLong(),
            cardActivationUuid = parcel.readString()!!,
            detail = parcel.readString()

        )

    override fun newArray(size: Int): Array<CardActivationResponse?> = arrayOfNulls(size)
}
