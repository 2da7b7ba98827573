/*
 * Navigation arguments for the pay-in amount fragment, carrying one flag for whether the screen
 * opens in edit mode; fromBundle rebuilds them and falls back to false when the key is absent.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class InvestmentOfferingPayInAmountFragmentArgs(
    val isEdit: Boolean = false // default value false
) : NavArgs {

    companion object ArgsCompanion {
        /**
         * Lets Java callers call fromBundle on the class itself instead of through the companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentOfferingPayInAmountFragmentArgs {
            // A shared helper decides whether the key is present, given the bundle, a label, this
            // class and the key name; the stored value is read only when it says yes.
            val isEdit = if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    InvestmentOfferingPayInAmountFragmentArgs::class.java,
                    "isEdit"
                )
            ) {
                bundle.getBoolean("isEdit")
            } else {
                false // default value
            }

            return InvestmentOfferingPayInAmountFragmentArgs(isEdit)
        }
    }
}
