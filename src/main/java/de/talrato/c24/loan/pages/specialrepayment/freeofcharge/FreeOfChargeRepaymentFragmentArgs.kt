/*
 * Navigation arguments holding the loan contract UUID; fromBundle checks that the key is present
 * and its value non-null before building them.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge

import android.os.Bundle

import androidx.navigation.NavArgs

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class FreeOfChargeRepaymentFragmentArgs(val loanContractUuid: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FreeOfChargeRepaymentFragmentArgs {
            // Fails with IllegalArgumentException when the helper reports the key missing; a
            // present key holding null passes here and is rejected by requireNotNull below, which
            // also throws IllegalArgumentException.
            require(MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", FreeOfChargeRepaymentFragmentArgs::class.java, "loanContractUuid")) { "Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue" }
            return FreeOfChargeRepaymentFragmentArgs(
                loanContractUuid = requireNotNull(bundle.getString("loanContractUuid")) { "Argument \"loanContractUuid\" is marked as non-null but was passed a null value." },
            )
        }
    }
}
