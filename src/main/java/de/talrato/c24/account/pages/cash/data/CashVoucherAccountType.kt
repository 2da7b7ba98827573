package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The kind of account a cash voucher is booked on; parcelled by its name. No caller names a
 * constant, so the set follows the account kinds of the interest center entries.
 */
enum class CashVoucherAccountType : Parcelable {
    Giro,
    JointGiro,
    Pocket,
    JointPocket,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashVoucherAccountType> = CashVoucherAccountTypeCreator()
    }
}
