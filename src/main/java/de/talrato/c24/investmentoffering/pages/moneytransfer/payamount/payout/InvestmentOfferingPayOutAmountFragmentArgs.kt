/*
 * Navigation arguments for the pay-out amount screen. They carry a single edit flag, which is
 * false by default and is read from a Bundle through the helper's key check.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class InvestmentOfferingPayOutAmountFragmentArgs(
    val isEdit: Boolean = false,
) : NavArgs {

    companion object PayOutArgsCompanion {
        /**
         * With JvmStatic, Java callers can use fromBundle as a static method on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentOfferingPayOutAmountFragmentArgs {
            // The flag is true only when the helper reports the "isEdit" key as present and the
            // stored boolean is true.
            val isEdit =
                if (MobileNumberVerificationHelpers.containsBundleKey(
                        bundle,
                        "bundle",
                        InvestmentOfferingPayOutAmountFragmentArgs::class.java,
                        "isEdit",
                    )
                ) {
                    bundle.getBoolean("isEdit")
                } else {
                    // An absent key gives false, the same value as the constructor default, so a
                    // bundle without the key means non-edit mode.
                    false
                }
            return InvestmentOfferingPayOutAmountFragmentArgs(isEdit)
        }
    }
}
