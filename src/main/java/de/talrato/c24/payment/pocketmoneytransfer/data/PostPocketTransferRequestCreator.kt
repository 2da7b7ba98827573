package de.talrato.c24.payment.pocketmoneytransfer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [PostPocketTransferRequest] back from a parcel: its seven strings in the order
 * writeToParcel wrote them. Subject and amount must be present.
 */
class PostPocketTransferRequestCreator : Parcelable.Creator<PostPocketTransferRequest> {
    override fun createFromParcel(parcel: Parcel): PostPocketTransferRequest {
        return PostPocketTransferRequest(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<PostPocketTransferRequest?> {
        return arrayOfNulls(size)
    }
}
