/*
 * Describes navigation along the sofort ident information action. offerId and two button flags are
 * packed into a new Bundle each time arguments is read.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToSofortIdentInformationAction(
    val offerId: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToAccountSofortIdentInformationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These key names and the defaults true and false are the same ones
            // InvestmentLegiSelectionFragmentArgsFactory uses when reading its bundle.
            result.putString("offerId", this.offerId)
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            return result
        }

    /**
     * toString uses the action name rather than the class name.
     */
    override fun toString(): String =
        "ActionNavigateToAccountSofortIdentInformationFragment(offerId=$offerId, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"
}
