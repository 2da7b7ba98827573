/*
 * Navigation directions to the pay-in amount screen: actionId picks the navigation action, and
 * arguments carry the isEdit flag, false by default, under the key "isEdit".
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPayInAmountScreen(
    val isEdit: Boolean = false
) : NavDirections {
    override val actionId
        get() = R.id.action_navigateToPayInAmountScreen

    /**
     * A fresh Bundle is built on every read of this property.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isEdit", this.isEdit)
            return result
        }
}
