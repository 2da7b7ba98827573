/*
 * Rebuilds a ReturnTransactionResponse from a Parcel by reading its fields in a fixed order, which
 * must match the order in which they were written.
 */
package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import de.talrato.c24.base.data.BlockState

class ReturnTransactionResponseCreator : Parcelable.Creator<ReturnTransactionResponse> {
    override fun createFromParcel(parcel: Parcel): ReturnTransactionResponse {
        return ReturnTransactionResponse(
            result = parcel.readInt() != 0,
            blockState = parcel.readParcelable<BlockState>(ReturnTransactionResponse::class.java.classLoader),
            blockedUntil = if (parcel.readInt() == 0) null else parcel.readLong(),
            directDebitReturnUuid = parcel.readString()!!,
            errors = if (parcel.readInt() != 0) parcelableCreator<ReturnTransactionErrorResponse>().createFromParcel(parcel) else null
        )
    }

    override fun newArray(size: Int): Array<ReturnTransactionResponse?> {
        return arrayOfNulls(size)
    }
}
