/*
 * Holds the navigation argument for the budget detail screen, a required `budgetId`. Two instances
 * are equal and hash alike exactly when their ids match.
 */
package de.talrato.c24.insights.pages.budgets.detail

import android.os.Bundle
import androidx.navigation.NavArgs

class BudgetDetailArgs(
    val budgetId: String,
) : NavArgs {
    companion object {
        /**
         * Exposed as a static method for Java callers. The bundle parsing is delegated to
         * `BudgetDetailArgsCompanion`.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetDetailArgs =
            BudgetDetailArgsCompanion.fromBundle(bundle)
    }

    override fun toString(): String {
        return "BudgetDetailFragmentArgs(" +
            "budgetId=" + budgetId +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BudgetDetailArgs) return false

        return budgetId == other.budgetId
    }

    override fun hashCode(): Int {
        return budgetId.hashCode()
    }
}
