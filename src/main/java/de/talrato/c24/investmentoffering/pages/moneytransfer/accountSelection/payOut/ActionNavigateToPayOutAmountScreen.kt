/*
 * Describes the navigation action to the pay-out amount screen; its one boolean defaults to false
 * and is written to the argument bundle under "isEdit".
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPayOutAmountScreen(
    val isEdit: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPayOutAmountScreen

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isEdit", this.isEdit)
            return result
        }
}
