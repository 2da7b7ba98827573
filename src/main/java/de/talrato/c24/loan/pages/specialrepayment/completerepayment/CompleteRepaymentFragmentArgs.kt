/*
 * Reads the navigation argument for the complete-repayment page from a Bundle. There are two
 * checks, and each throws IllegalArgumentException. The first fails when the helper reports that
 * "loanContractUuid" is absent. The second fails when the key is present but holds a null string.
 * Only a non-null value produces an instance.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal data class CompleteRepaymentFragmentArgs(
    val loanContractUuid: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteRepaymentFragmentArgs {
            if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", CompleteRepaymentFragmentArgs::class.java, "loanContractUuid")) {
                throw IllegalArgumentException("Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue")
            }

            // This second check catches a key that exists but was stored with a null value, which
            // the presence check alone lets through.
            val loanContractUuid = bundle.getString("loanContractUuid") ?: throw IllegalArgumentException("Argument \"loanContractUuid\" is marked as non-null but was passed a null value.")

            return CompleteRepaymentFragmentArgs(loanContractUuid)
        }
    }
}
