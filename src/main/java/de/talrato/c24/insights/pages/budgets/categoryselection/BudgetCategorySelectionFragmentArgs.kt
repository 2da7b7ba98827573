/*
 * Rebuilds the budget category selection screen's navigation arguments from a Bundle. fromBundle
 * first sets the class loader, then checks that the key is present and that BudgetData can be
 * stored in a Bundle. Only then does it read the value and reject null. Every failed check throws,
 * because the argument has no default value to fall back on.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.insights.data.budgets.BudgetData
import java.io.Serializable

data class BudgetCategorySelectionFragmentArgs(
    val budgetData: BudgetData
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "Failfast")
    companion object {

        @JvmStatic
        @Suppress("UseRequire", "ThrowsCount")
        fun fromBundle(bundle: Bundle): BudgetCategorySelectionFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable
            // BudgetData can be unmarshalled from this bundle.
            bundle.classLoader = BudgetCategorySelectionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("budgetData")) {
                throw IllegalArgumentException("Required argument \"budgetData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(BudgetData::class.java) &&
                !Serializable::class.java.isAssignableFrom(BudgetData::class.java)
            ) {
                throw UnsupportedOperationException(
                    BudgetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that holds null still passes containsKey, so a null value is caught only here.
            val budgetData = bundle.get("budgetData") as BudgetData?
                ?: throw IllegalArgumentException("Argument \"budgetData\" is marked as non-null but was passed a null value.")
            return BudgetCategorySelectionFragmentArgs(budgetData)
        }
    }
}
