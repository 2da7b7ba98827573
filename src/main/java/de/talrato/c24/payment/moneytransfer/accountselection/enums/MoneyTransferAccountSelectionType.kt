package de.talrato.c24.payment.moneytransfer.accountselection.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Which side of a money transfer the account selection sheet picks: the sending or the receiving account;
 * parcelled by its name.
 */
enum class MoneyTransferAccountSelectionType : Parcelable {
    Sender,
    Receiver,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyTransferAccountSelectionType> = MoneyTransferAccountSelectionTypeCreator()
    }
}
