/*
 * Navigation directions to the SSO-required step of investment creation, handing over only the
 * offer id.
 */
package de.talrato.c24.investmentoffering

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class InvestmentOfferingSsoRequiredAction(
    val offerId: String,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToInvestmentOfferingCreationSSORequiredFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("offerId", offerId) }

    /**
     * Overrides the data-class default so the string names the navigation action instead of this
     * class.
     */
    override fun toString(): String =
        "ActionNavigateToInvestmentOfferingCreationSSORequiredFragment(offerId=$offerId)"
}
