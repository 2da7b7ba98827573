/*
 * Packs a BudgetData into the argument Bundle of the navigation action that leads to icon
 * selection, stored under the key "budgetData".
 */
package de.talrato.c24.insights.pages.budgets.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.insights.data.budgets.BudgetData
import java.io.Serializable

public data class ActionNavigateToBudgetIconSelection(
    public val `budgetData`: BudgetData,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToBudgetIconSelection

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The checks look at the BudgetData class, not the instance, so every call takes the
            // same branch; if the class were both Parcelable and Serializable, Parcelable would
            // win.
            if (Parcelable::class.java.isAssignableFrom(BudgetData::class.java)) {
                result.putParcelable("budgetData", this.`budgetData` as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(BudgetData::class.java)) {
                result.putSerializable("budgetData", this.`budgetData` as Serializable)
            } else {
                // Thrown when the arguments are read, not when the action is built.
                throw UnsupportedOperationException(BudgetData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
