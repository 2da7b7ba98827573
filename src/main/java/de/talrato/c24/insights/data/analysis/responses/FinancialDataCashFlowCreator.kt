/*
 * Restores a FinancialDataCashFlow by reading a nested category, four doubles, the date, an
 * optional list of child cash flows and finally the label.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable

object FinancialDataCashFlowCreator : Parcelable.Creator<FinancialDataCashFlow> {
    override fun createFromParcel(parcel: Parcel) = FinancialDataCashFlow(
        category = FinancialDataCategoryCreator.createFromParcel(parcel),
        balance = parcel.readDouble(),
        totalIncome = parcel.readDouble(),
        totalSpending = parcel.readDouble(),
        avgMonthSpending = parcel.readDouble(),
        date = parcel.readString(),
        items = with(parcel) {
            // Children are read recursively with this same creator, so a flow's whole subtree lies
            // in the parcel before its label; flag 0 gives null, otherwise a count and that many
            // flows follow.
            if (readInt() == 0) null else mutableListOf<FinancialDataCashFlow>().apply {
                repeat(parcel.readInt()) {
                    add(FinancialDataCashFlowCreator.createFromParcel(parcel))
                }
            }
        },
        label = parcel.readString()
    )

    override fun newArray(size: Int): Array<FinancialDataCashFlow?> = arrayOfNulls(size)
}
