/*
 * Parses the result page's navigation arguments from a bundle. It needs two non-null strings, the
 * result and the transaction id, and reads back and contact button flags that both default to
 * false. The flags are read first, then the required values, so a bundle missing both result and
 * transactionId fails on result.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.result

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.JvmStatic

data class InvestmentSofortIdentResultFragmentArgs(
    val result: String,
    val transactionId: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentSofortIdentResultFragmentArgs {
            // True only when the helper check passes and the stored value is true; a failed check
            // skips the bundle read and yields false.
            val hasBackButton: Boolean = MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                InvestmentSofortIdentResultFragmentArgs::class.java,
                "hasBackButton"
            ) && bundle.getBoolean("hasBackButton")

            val hasContactButton: Boolean = if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                false
            }

            if (!bundle.containsKey("result")) {
                throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }

            // A present key that holds null still fails, with a message distinct from the
            // missing-key case.
            val result: String =
                bundle.getString("result") ?: throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("transactionId")) {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }

            val transactionId: String =
                bundle.getString("transactionId") ?: throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")

            return InvestmentSofortIdentResultFragmentArgs(
                result,
                transactionId,
                hasBackButton,
                hasContactButton
            )
        }
    }
}
