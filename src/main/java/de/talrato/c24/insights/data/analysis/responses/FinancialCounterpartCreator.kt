/*
 * Restores a FinancialCounterpart by delegating to the counterpart creator and then the balance
 * creator on the same parcel, so the counterpart's fields must come first in the stream.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable

object FinancialCounterpartCreator : Parcelable.Creator<FinancialCounterpart> {
    override fun createFromParcel(parcel: Parcel) = FinancialCounterpart(
        counterpart = CounterpartDataCreator.createFromParcel(parcel),
        balance = CounterpartBalanceCreator.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<FinancialCounterpart?> = arrayOfNulls(size)
}
