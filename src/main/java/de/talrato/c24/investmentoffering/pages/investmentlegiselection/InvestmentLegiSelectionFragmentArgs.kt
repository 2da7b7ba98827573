/*
 * Holds navigation arguments where offerId and providers are required, hasBackButton defaults to
 * true and hasContactButton to false.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.security.data.legiselection.LegiProviders

data class InvestmentLegiSelectionFragmentArgs(
    val offerId: String,
    val providers: LegiProviders,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
) : NavArgs {
    /**
     * fromBundle only delegates to InvestmentLegiSelectionFragmentArgsFactory; JvmStatic lets Java
     * call it as a static method.
     */
    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentLegiSelectionFragmentArgs =
            InvestmentLegiSelectionFragmentArgsFactory.fromBundle(bundle)
    }
}
