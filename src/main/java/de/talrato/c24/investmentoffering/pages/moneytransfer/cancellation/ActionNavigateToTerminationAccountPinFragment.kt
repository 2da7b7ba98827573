/*
 * Navigation directions that carry the selected account number as a Bundle argument for the action
 * to the termination account PIN destination.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToTerminationAccountPinFragment(
    private val selectedAccountNumber: String,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToTerminationAccountPinFragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // This key must match the argument name the destination reads. A new Bundle is
                // built on every access.
                putString("selectedAccountNumber", selectedAccountNumber)
            }
}
