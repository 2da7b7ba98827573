/*
 * Rebuilds AccountInterestData from a parcel, reading its fields in the same fixed order they were
 * written, and allocates empty arrays.
 */
package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels [AccountInterestData].
 */
class AccountInterestDataCreator : Parcelable.Creator<AccountInterestData> {
    override fun createFromParcel(parcel: Parcel): AccountInterestData {
        return AccountInterestData(
            interestValue = parcel.readString(),
            interestSum = parcel.readString(),
            projectedPayout = parcel.readString(),
            payoutInterestPeriod = if (parcel.readInt() == 0) {
                null
            } else {
                // Read only after a nonzero flag; a flag of 0 means no enum name follows and the
                // period stays null.
                InterestPeriod.valueOf(parcel.readString()!!)
            },
            lastTransactionDate = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<AccountInterestData?> {
        return arrayOfNulls(size)
    }
}
