/*
 * Typed navigation arguments for the pay-in account selection fragment, holding the receiver
 * account number. fromBundle first checks that the key exists and then reads it as a string. It
 * throws IllegalArgumentException when the key is missing or the value is null, so args built this
 * way always carry a non-null number.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.JvmStatic

data class InvestmentOfferingPayInAccountSelectionFragmentArgs(
    val receiverAccountNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentOfferingPayInAccountSelectionFragmentArgs {
            // Checks that the bundle holds the argument
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    InvestmentOfferingPayInAccountSelectionFragmentArgs::class.java,
                    "receiverAccountNumber"
                )
            ) {
                throw IllegalArgumentException("Required argument \"receiverAccountNumber\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a stored null and for a value of another type under
            // this key, so both cases end in this exception.
            val receiverAccountNumber = bundle.getString(
                "receiverAccountNumber"
            ) ?: throw IllegalArgumentException("Argument \"receiverAccountNumber\" is marked as non-null but was passed a null value.")
            return InvestmentOfferingPayInAccountSelectionFragmentArgs(
                receiverAccountNumber = receiverAccountNumber
            )
        }
    }
}
