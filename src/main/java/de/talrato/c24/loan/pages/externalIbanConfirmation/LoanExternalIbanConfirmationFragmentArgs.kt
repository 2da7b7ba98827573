/*
 * Reads this screen's navigation arguments from a Bundle; fromBundle throws
 * IllegalArgumentException when either key is missing or the contract UUID is null.
 */
package de.talrato.c24.loan.pages.externalIbanConfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoanExternalIbanConfirmationFragmentArgs(
    val loanContractUuid: String,
    val isNavigateFromDebitAccountChange: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanExternalIbanConfirmationFragmentArgs {
            // The class loader is set before any value is read so the bundle can unpack its
            // contents with this module's classes.
            bundle.classLoader = LoanExternalIbanConfirmationFragmentArgs::class.java.classLoader
            val __loanContractUuid : String?
            if (bundle.containsKey("loanContractUuid")) {
                __loanContractUuid = bundle.getString("loanContractUuid")
                // getString returns null both for a stored null and for a non-string value under
                // this key, so both cases are rejected here.
                if (__loanContractUuid == null) {
                    throw IllegalArgumentException("Argument \"loanContractUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue")
            }
            val __isNavigateFromDebitAccountChange : Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would otherwise hide an absent argument.
            if (bundle.containsKey("isNavigateFromDebitAccountChange")) {
                __isNavigateFromDebitAccountChange = bundle.getBoolean("isNavigateFromDebitAccountChange")
            } else {
                throw IllegalArgumentException("Required argument \"isNavigateFromDebitAccountChange\" is missing and does not have an android:defaultValue")
            }
            return LoanExternalIbanConfirmationFragmentArgs(__loanContractUuid,
                    __isNavigateFromDebitAccountChange)
        }
    }
}
