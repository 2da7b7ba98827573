/*
 * Reads a BudgetOverviewEntity from a Parcel in this order: the id, the two totals, then a count
 * followed by that many BudgetEntity records.
 */
package de.talrato.c24.insights.data.analysis.data.budgets

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.insights.data.budgets.BudgetEntity
import kotlinx.parcelize.parcelableCreator

class BudgetOverviewEntityCreator : Parcelable.Creator<BudgetOverviewEntity> {
    override fun createFromParcel(source: Parcel): BudgetOverviewEntity {
        val id = source.readInt()
        val totalAmountSpending = source.readString()
        val totalAmountRemaining = source.readString()

        // The count sizes the list up front, and a negative count makes ArrayList throw. For a
        // count of 2, two BudgetEntity records are read back to back.
        val budgetsSize = source.readInt()
        val budgets = ArrayList<BudgetEntity>(budgetsSize)
        repeat(budgetsSize) {
            // Uses the creator that kotlinx.parcelize provides for BudgetEntity.
            budgets.add(parcelableCreator<BudgetEntity>().createFromParcel(source))
        }

        // A null total fails the !! check here.
        return BudgetOverviewEntity(
            id,
            totalAmountSpending!!,
            totalAmountRemaining!!,
            budgets
        )
    }

    override fun newArray(size: Int): Array<BudgetOverviewEntity?> = arrayOfNulls(size)
}
