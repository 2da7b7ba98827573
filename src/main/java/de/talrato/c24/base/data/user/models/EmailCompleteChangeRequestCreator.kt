/*
 * Rebuilds an EmailCompleteChangeRequest from a parcel by reading password, uuid and otp as
 * strings in that fixed order.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class EmailCompleteChangeRequestCreator : Parcelable.Creator<EmailCompleteChangeRequest> {
    override fun createFromParcel(source: Parcel) =
        EmailCompleteChangeRequest(
            password = source.readString(),
            uuid = source.readString()!!,
            otp = source.readString()
        )

    override fun newArray(size: Int): Array<EmailCompleteChangeRequest?> = arrayOfNulls(size)
}
