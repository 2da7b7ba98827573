/*
 * Describes the navigation action to the budget creation screen, carrying an optional BudgetData
 * argument that the navigation controller reads through actionId and arguments. The arguments
 * getter builds a new Bundle on each access and picks putParcelable or putSerializable by checking
 * which interface BudgetData implements. Equality and hashing depend only on budgetData.
 */
package de.talrato.c24.insights.pages.budgets.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.insights.data.budgets.BudgetData
import java.io.Serializable

public class ActionNavigateToBudgetCreation(
    public val budgetData: BudgetData?,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToBudgetCreation

    override val arguments: Bundle
        get() {
            val __result = Bundle()
            // The check is on the class, not the value, so a null budgetData is still stored under
            // the "budgetData" key, as a null Parcelable or Serializable.
            if (Parcelable::class.java.isAssignableFrom(BudgetData::class.java)) {
                __result.putParcelable("budgetData", this.budgetData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BudgetData::class.java)) {
                __result.putSerializable("budgetData", this.budgetData as Serializable?)
            } else {
                throw UnsupportedOperationException(BudgetData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionNavigateToBudgetCreation

        return budgetData == other.budgetData
    }

    override fun hashCode(): Int {
        var result = budgetData?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToBudgetCreation(budgetData=$budgetData)"
    }
}
