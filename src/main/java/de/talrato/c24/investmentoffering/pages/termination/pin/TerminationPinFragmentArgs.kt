/*
 * Builds the termination PIN screen's navigation argument, the selected account number, from a
 * bundle.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * @property selectedAccountNumber the account number we are working with during process
 */
data class TerminationPinFragmentArgs(
    val selectedAccountNumber: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TerminationPinFragmentArgs {
            // There are two ways to fail. If the helper check rejects the key, the
            // missing-argument error below is thrown. If the key passes but holds no string, the
            // null-value error is thrown.
            return if (
                MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    TerminationPinFragmentArgs::class.java,
                    "selectedAccountNumber"
                )
            ) {
                // Bundle.getString returns null both for a stored null and for a value that is not
                // a String, and either case throws here.
                TerminationPinFragmentArgs(
                    selectedAccountNumber = bundle.getString("selectedAccountNumber")
                        ?: throw IllegalArgumentException("Argument \"selectedAccountNumber\" is marked as non-null but was passed a null value.")
                )
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNumber\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
