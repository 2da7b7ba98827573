/*
 * Reads the information page's navigation arguments from a bundle. The offer id is required and
 * non-null; the two optional flags default to showing the back button and hiding the contact
 * button.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.info

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.JvmStatic

data class InvestmentSofortIdentInformationFragmentArgs(
    val offerId: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentSofortIdentInformationFragmentArgs {
            // The offer id must pass the helper check; otherwise parsing stops with an exception
            // before any value is read.
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    InvestmentSofortIdentInformationFragmentArgs::class.java,
                    "offerId"
                )
            ) {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            val offerId = bundle.getString("offerId")
                ?: throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
            return InvestmentSofortIdentInformationFragmentArgs(
                offerId = offerId,
                hasBackButton = if (bundle.containsKey("hasBackButton")) bundle.getBoolean("hasBackButton") else true,
                hasContactButton = if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else false,
            )
        }
    }
}
