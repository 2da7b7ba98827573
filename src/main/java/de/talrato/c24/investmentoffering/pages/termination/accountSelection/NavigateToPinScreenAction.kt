/*
 * Navigation directions to the termination PIN screen: actionId names the navigation action, and
 * arguments carries the chosen account number.
 */
package de.talrato.c24.investmentoffering.pages.termination.accountSelection

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToPinScreenAction(val selectedAccountNumber: String) : NavDirections {

    override val actionId: Int = R.id.action_navigateToNavGraphFinhubTerminationPinScreen

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, with the account number stored
            // under the key selectedAccountNumber.
            val result = Bundle()
            result.putString("selectedAccountNumber", this.selectedAccountNumber)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToNavGraphFinhubTerminationPinScreen(selectedAccountNumber=$selectedAccountNumber)"
}
