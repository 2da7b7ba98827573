package de.talrato.c24.insights.data.analysis.data.budgets

import android.os.Parcel
import android.os.Parcelable

class BudgetCategoryBalanceCreator : Parcelable.Creator<BudgetCategoryBalance> {
    /**
     * Fields are read in order, id then balance, so the write side must use the same order.
     */
    override fun createFromParcel(source: Parcel): BudgetCategoryBalance =
            BudgetCategoryBalance(
                id = source.readString()!!,
                balance = source.readString()!!
            )

    override fun newArray(size: Int): Array<BudgetCategoryBalance?> = arrayOfNulls(size)
}
