/*
 * Carries the three identifiers needed to open the investment creation status screen as
 * NavDirections, pairing a fixed action id with a Bundle built from the fields.
 */
package de.talrato.c24.investmentoffering

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class InvestmentOfferingCreationStatusAction(
    val productBankName: String,
    val offerId: String,
    val investmentIdentifier: String
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToInvestmentOfferingCreationStatus

    /**
     * A new Bundle is built on each read, so changes to a returned Bundle do not carry over to
     * later reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productBankName", productBankName)
            putString("offerId", offerId)
            putString("investmentIdentifier", investmentIdentifier)
        }

    override fun toString(): String =
        "ActionNavigateToInvestmentOfferingCreationStatus(productBankName=$productBankName, " +
            "offerId=$offerId, investmentIdentifier=$investmentIdentifier)"
}
