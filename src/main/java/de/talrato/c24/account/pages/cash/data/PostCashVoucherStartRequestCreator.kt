/*
 * Rebuilds the start request by reading the account number, the amount and then the parcelled
 * CashType in write order; a null for any of the three throws.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable

class PostCashVoucherStartRequestCreator : Parcelable.Creator<PostCashVoucherStartRequest> {
    override fun createFromParcel(parcel: Parcel) = PostCashVoucherStartRequest(
        accountNumber = parcel.readString()!!,
        amount = parcel.readString()!!,
        type = parcel.readParcelable(PostCashVoucherStartRequest::class.java.classLoader)!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<PostCashVoucherStartRequest>(size)
}
