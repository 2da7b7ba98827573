package de.talrato.c24.payment.moneytransfer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [MoneyTransferBalance] back from a parcel: its four doubles in the order writeToParcel
 * wrote them.
 */
class MoneyTransferBalanceCreator : Parcelable.Creator<MoneyTransferBalance> {
    override fun createFromParcel(parcel: Parcel): MoneyTransferBalance {
        return MoneyTransferBalance(
            dailyLimit = parcel.readDouble(),
            totalBalance = parcel.readDouble(),
            availableBalance = parcel.readDouble(),
            availableOverdraftBalance = parcel.readDouble()
        )
    }

    override fun newArray(size: Int): Array<MoneyTransferBalance?> {
        return arrayOfNulls(size)
    }
}
