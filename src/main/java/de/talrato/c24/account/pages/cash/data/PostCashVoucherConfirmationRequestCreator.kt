/*
 * Rebuilds the confirmation request by reading UUID, PIN and token in write order; only the UUID
 * must be non-null, while the credentials may come back null.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable

class PostCashVoucherConfirmationRequestCreator :
    Parcelable.Creator<PostCashVoucherConfirmationRequest> {
    override fun createFromParcel(parcel: Parcel) = PostCashVoucherConfirmationRequest(
        cashVoucherProcessUuid = parcel.readString()!!,
        pin = parcel.readString(),
        biometricToken = parcel.readString(),
    )

    override fun newArray(size: Int) = arrayOfNulls<PostCashVoucherConfirmationRequest>(size)
}
