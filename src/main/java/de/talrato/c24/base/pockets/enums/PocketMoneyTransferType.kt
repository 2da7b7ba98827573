package de.talrato.c24.base.pockets.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Direction of a pocket money transfer: a deposit into the pocket or a withdrawal from it.
 */
enum class PocketMoneyTransferType : Parcelable {
    Deposit,
    Withdrawal;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PocketMoneyTransferType> = PocketMoneyTransferTypeCreator()
    }
}
