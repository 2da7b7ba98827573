/*
 * Rebuilds CashLimits from a parcel as four non-null strings.
 */
package de.talrato.c24.account.pages.cash.data.database

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads the four amounts in the order [CashLimits.writeToParcel] writes them.
 */
class CashLimitsCreator : Parcelable.Creator<CashLimits> {
    /**
     * Kotlin evaluates the arguments in the order they are written, so this order is the read
     * order. The !! throws if the parcel holds a null at any of the four places.
     */
    override fun createFromParcel(parcel: Parcel): CashLimits = CashLimits(
        minAmount = parcel.readString()!!,
        maxAmount = parcel.readString()!!,
        maxDailyAmount = parcel.readString()!!,
        maxDailyAmountRemaining = parcel.readString()!!,
    )

    /**
     * An empty array of the requested size, for the framework to fill.
     */
    override fun newArray(size: Int): Array<CashLimits?> = arrayOfNulls(size)
}
