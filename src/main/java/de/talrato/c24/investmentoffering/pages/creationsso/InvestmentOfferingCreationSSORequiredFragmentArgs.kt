/*
 * Navigation arguments carrying the offer id. Parsing and validation are delegated to ArgsFactory.
 */
package de.talrato.c24.investmentoffering.pages.creationsso

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvestmentOfferingCreationSSORequiredFragmentArgs(
    val offerId: String,
) :
    NavArgs {


    companion object {
         /**
          * JvmStatic lets Java callers use fromBundle without going through the companion object.
          */
         @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentOfferingCreationSSORequiredFragmentArgs {
            return ArgsFactory.fromBundle(bundle)
        }
    }
}
