/*
 * Restores a CounterpartBalance from a Parcel, where a leading int flag of 0 stands for a null
 * amount and any other value means a double follows.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable

object CounterpartBalanceCreator : Parcelable.Creator<CounterpartBalance> {
    override fun createFromParcel(parcel: Parcel) = CounterpartBalance(
        amount = if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun newArray(size: Int): Array<CounterpartBalance?> = arrayOfNulls(size)
}
