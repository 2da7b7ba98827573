package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.BlockState

class ReturnTransactionResponseCreator : Parcelable.Creator<ReturnTransactionResponse> {
    override fun createFromParcel(parcel: Parcel): ReturnTransactionResponse {
        // Fields are read in a fixed order that must match how the response was written.
        // tryAgainAt and error each follow an int flag, where 0 means null.
        return ReturnTransactionResponse(
            success = parcel.readInt() != 0,
            blockState = parcel.readParcelable<BlockState>(ReturnTransactionResponse::class.java.classLoader),
            tryAgainAt = if (parcel.readInt() == 0) null else parcel.readLong(),
            errors = parcel.readString(),
            error = if (parcel.readInt() != 0) ReturnTransactionErrorResponse.CREATOR.createFromParcel(parcel) else null
        )
    }

    override fun newArray(size: Int): Array<ReturnTransactionResponse?> {
        return arrayOfNulls(size)
    }
}
