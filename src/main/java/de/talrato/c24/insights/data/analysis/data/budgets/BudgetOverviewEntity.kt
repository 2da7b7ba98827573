/*
 * Holds the budget overview, meaning both totals and the list of budgets, as one Room entity. Its
 * fields carry Gson names, it is parcelable through kotlinx.parcelize, and it logs without its id.
 */
package de.talrato.c24.insights.data.analysis.data.budgets

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.insights.data.budgets.BudgetEntity

import kotlinx.parcelize.Parcelize

/**
 * The id defaults to 1, so every instance built without an explicit id has the same primary key.
 */
@Parcelize
@Entity
data class BudgetOverviewEntity(

    @PrimaryKey
    val id: Int = 1,

    @SerializedName("totalAmountSpending")
    @ColumnInfo
    val totalAmountSpending: String,

    @SerializedName("totalAmountRemaining")
    @ColumnInfo
    val totalAmountRemaining: String,

    @SerializedName("budgets")
    @ColumnInfo
    val budgets: List<BudgetEntity>

) : Parcelable, SafeLoggable {

    companion object {
        /**
         * Keeps the id and both totals and swaps in the given list, giving the same result as
         * copy(budgets = budgets).
         */
        fun BudgetOverviewEntity.copyWithBudgets(budgets: List<BudgetEntity>) = BudgetOverviewEntity(
            id,
            totalAmountSpending,
            totalAmountRemaining,
            budgets
        )
    }

    // Leaves out the id and logs each budget through its own safe log.
    override fun getSafeLog(): String = "BudgetOverviewEntity(totalAmountSpending=$totalAmountSpending" +
        ", totalAmountRemaining=$totalAmountRemaining" +
        ", budgets=${budgets.map { it.getSafeLog() }}" +
        ")"
}
