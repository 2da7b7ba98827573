/*
 * Rebuilds the IBAN screen arguments from a Bundle, filling absent flags with defaults and
 * rejecting a missing or null offer id with IllegalArgumentException.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Factory for creating [InvestmentSofortIdentIbanFragmentArgs] instances
 */
object InvestmentSofortIdentIbanFragmentArgsFactory {
    fun fromBundle(bundle: Bundle): InvestmentSofortIdentIbanFragmentArgs {
        // When the helper reports the key as absent, hasBackButton falls back to true, matching
        // the data class default.
        val hasBackButton = if (MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                InvestmentSofortIdentIbanFragmentArgs::class.java,
                "hasBackButton"
            )
        ) {
            bundle.getBoolean("hasBackButton")
        } else {
            true
        }
        val hasContactButton = if (bundle.containsKey("hasContactButton")) {
            bundle.getBoolean("hasContactButton")
        } else {
            false
        }
        val offerId: String
        // Both a missing key and a key mapped to null throw, so the returned args always carry a
        // non-null offerId; a bundle holding only hasBackButton=false, for example, fails here.
        if (bundle.containsKey("offerId")) {
            offerId = bundle.getString("offerId")
                ?: throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        } else {
            throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
        }
        return InvestmentSofortIdentIbanFragmentArgs(offerId, hasBackButton, hasContactButton)
    }
}
