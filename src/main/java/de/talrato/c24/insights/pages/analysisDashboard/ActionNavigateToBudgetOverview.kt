/*
 * Describes the navigation step to the budget overview screen, carrying a BudgetOverviewTarget.
 * arguments packs the target into a Bundle under "entryPoint", choosing Parcelable or Serializable
 * storage from the target's class. Equality and hashing depend only on that target.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.insights.data.analysis.data.BudgetOverviewTarget
import java.io.Serializable

/**
 * Navigation action → BudgetOverview screen.
 */
class ActionNavigateToBudgetOverview(val entryPoint: BudgetOverviewTarget) : NavDirections {
    override val actionId: Int = R.id.action_navigateToBudgetOverview

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // The check runs on the declared class BudgetOverviewTarget, not on the runtime
                // object, so every instance takes the same branch; Parcelable is tried first, so a
                // type that implements both is stored as Parcelable.
                Parcelable::class.java.isAssignableFrom(BudgetOverviewTarget::class.java) -> {
                    putParcelable("entryPoint", entryPoint as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(BudgetOverviewTarget::class.java) -> {
                    putSerializable("entryPoint", entryPoint as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException("${BudgetOverviewTarget::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun toString(): String {
        return "ActionNavigateToBudgetOverview(entryPoint=$entryPoint)"
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ActionNavigateToBudgetOverview -> return false
        }
        if (entryPoint != other.entryPoint) return false
        return true
    }

    override fun hashCode(): Int {
        return entryPoint.hashCode()
    }
}
