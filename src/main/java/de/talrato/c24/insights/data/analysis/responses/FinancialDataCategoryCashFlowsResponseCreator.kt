/*
 * Restores a FinancialDataCategoryCashFlowsResponse from three strings, an optional category cash
 * flow and an optional total, where each optional part is guarded by an int flag and 0 means null.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable

object FinancialDataCategoryCashFlowsResponseCreator : Parcelable.Creator<FinancialDataCategoryCashFlowsResponse> {
    override fun createFromParcel(parcel: Parcel) = FinancialDataCategoryCashFlowsResponse(
        timeFrame = parcel.readString(),
        dataBaseCode = parcel.readString(),
        kind = parcel.readString(),
        category = if (parcel.readInt() == 0) null else FinancialDataCashFlowCreator.createFromParcel(parcel),
        total = if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun newArray(size: Int): Array<FinancialDataCategoryCashFlowsResponse?> = arrayOfNulls(
        size
    )
}
