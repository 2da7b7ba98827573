/*
 * Rebuilds the create screen's arguments from a Bundle. The key "budgetData" must be present, but
 * the value stored under it may be null.
 */
package de.talrato.c24.insights.pages.budgets.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.insights.data.budgets.BudgetData
import java.io.Serializable

public data class BudgetCreateFragmentArgs(
    public val `budgetData`: BudgetData?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BudgetCreateFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel BudgetData, which
            // is an app class and not a framework class.
            bundle.classLoader = BudgetCreateFragmentArgs::class.java.classLoader
            val __budgetData : BudgetData?
            if (bundle.containsKey("budgetData")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetData::class.java) ||
                            Serializable::class.java.isAssignableFrom(BudgetData::class.java)) {
                    // A stored null becomes a null budgetData. A value of another type makes this
                    // cast throw ClassCastException.
                    __budgetData = bundle.get("budgetData") as BudgetData?
                } else {
                    throw UnsupportedOperationException(BudgetData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"budgetData\" is missing and does not have an android:defaultValue")
            }
            return BudgetCreateFragmentArgs(__budgetData)
        }
    }
}
