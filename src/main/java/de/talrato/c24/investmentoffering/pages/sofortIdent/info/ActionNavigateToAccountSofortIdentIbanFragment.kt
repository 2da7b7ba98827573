/*
 * Describes the navigation action to the IBAN step of the SofortIdent flow. The action id selects
 * the route in the navigation graph, and the arguments bundle carries the offer id and both button
 * flags.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.info

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountSofortIdentIbanFragment(
    val offerId: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountSofortIdentIbanFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("offerId", this.offerId)
            return result
        }

    companion object
}
