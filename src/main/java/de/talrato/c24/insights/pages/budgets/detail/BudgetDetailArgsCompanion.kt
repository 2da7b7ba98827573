/*
 * Reads `BudgetDetailArgs` from a navigation bundle and fails fast with `IllegalArgumentException`
 * when the id is absent or null.
 */
package de.talrato.c24.insights.pages.budgets.detail

import android.os.Bundle

object BudgetDetailArgsCompanion {
    fun fromBundle(bundle: Bundle): BudgetDetailArgs {
        // Sets the loader before any value is read from the bundle.
        bundle.classLoader = BudgetDetailArgs::class.java.classLoader
        when {
            // A missing key and a key present with a null value are reported as separate errors.
            bundle.containsKey("budgetId").not() -> throw IllegalArgumentException(
                "Required argument \"budgetId\" is missing and does not have an android:defaultValue"
            )
            else -> Unit
        }
        val budgetId = bundle.getString("budgetId")
            ?: throw IllegalArgumentException(
                "Argument \"budgetId\" is marked as non-null but was passed a null value."
            )
        return BudgetDetailArgs(budgetId)
    }
}
