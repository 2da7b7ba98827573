/*
 * Restores a CounterpartData by reading counterparty, category, icon and the spending flag from
 * the parcel in that fixed order.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl

object CounterpartDataCreator : Parcelable.Creator<CounterpartData> {
    /**
     * isSpending takes two ints: a presence flag where 0 means null, then the value, where any
     * nonzero int is true; for example, 1 then 0 reads as false.
     */
    override fun createFromParcel(parcel: Parcel) = CounterpartData(
        counterparty = parcel.readString(),
        category = parcel.readString(),
        icon = parcel.readParcelable<GraphicUrl>(CounterpartData::class.java.classLoader),
        isSpending = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<CounterpartData?> = arrayOfNulls(size)
}
