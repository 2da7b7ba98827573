/*
 * Rebuilds a DailyPaymentOrderLimit from a Parcel by reading four strings in constructor order.
 */
package de.talrato.c24.base.data.banking.accountDetailTransaction

import android.os.Parcel
import android.os.Parcelable

class DailyPaymentOrderLimitCreator : Parcelable.Creator<DailyPaymentOrderLimit> {
    /**
     * Each !! throws NullPointerException when a null string was read.
     */
    override fun createFromParcel(parcel: Parcel): DailyPaymentOrderLimit = DailyPaymentOrderLimit(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<DailyPaymentOrderLimit?> = arrayOfNulls(size)
}
