package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of money transfer a flow creates: a single credit transfer, a standing order (planned,
 * repeating transaction) or a credit transfer scheduled for a later date. Parcelled by name.
 */
enum class TransferType : Parcelable {
    MoneyTransfer,
    PlannedTransaction,
    ScheduledCreditTransfer;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferType> = TransferTypeCreator()
    }
}
