package de.talrato.c24.account.pages.cash.data.database

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Reads limits, free usages and the fees flag in the order [CashConditions.writeToParcel] writes
 * them; a zero flag means no fees follow.
 */
class CashConditionsCreator : Parcelable.Creator<CashConditions> {
    override fun createFromParcel(parcel: Parcel): CashConditions {
        val limits = CashLimits.CREATOR.createFromParcel(parcel)
        val freeUsages = parcelableCreator<FreeUsages>().createFromParcel(parcel)
        val fees = if (parcel.readInt() == 0) null else parcelableCreator<Fees>().createFromParcel(parcel)
        return CashConditions(limits, freeUsages, fees)
    }

    override fun newArray(size: Int): Array<CashConditions?> = arrayOfNulls(size)
}
