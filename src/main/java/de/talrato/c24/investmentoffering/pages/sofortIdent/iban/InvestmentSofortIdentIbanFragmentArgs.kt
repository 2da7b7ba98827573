/*
 * Holds the navigation arguments for the IBAN screen: offerId is required, the back button
 * defaults to shown and the contact button to hidden, and fromBundle hands parsing to the factory.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args class for [InvestmentSofortIdentIbanFragment]
 */
data class InvestmentSofortIdentIbanFragmentArgs(
    val offerId: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentSofortIdentIbanFragmentArgs =
            InvestmentSofortIdentIbanFragmentArgsFactory.fromBundle(bundle)
    }
}
