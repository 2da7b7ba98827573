/*
 * Navigation action to the link contract destination, carrying one contract id.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * As a data class, two actions with the same contractId compare equal.
 */
data class ActionNavigateToLinkContract(
    val contractId: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToLinkContract

    override val arguments: Bundle
        get() {
            val __result = Bundle()
            __result.putString("contractId", this.contractId)
            return __result
        }
}
