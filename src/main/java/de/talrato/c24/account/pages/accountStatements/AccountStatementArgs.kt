/*
 * Reads the statement screen's navigation arguments from a Bundle into
 * ProfileAccountStatementFragmentArgs, and throws IllegalArgumentException when a required value
 * is absent or null.
 */
package de.talrato.c24.account.pages.accountStatements

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

object AccountStatementArgs {
    fun fromBundle(bundle: Bundle): ProfileAccountStatementFragmentArgs {
        // accountNumber is checked through the shared helper and iban through containsKey
        // directly, and both must be present and non-null.
        if (!MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                ProfileAccountStatementFragmentArgs::class.java,
                "accountNumber"
            )
        ) {
            throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
        }
        // A key that is present but holds a null string fails here rather than in the presence
        // check above.
        val accountNumber = bundle.getString("accountNumber")
            ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("iban")) {
            throw IllegalArgumentException("Required argument \"iban\" is missing and does not have an android:defaultValue")
        }
        val iban = bundle.getString("iban")
            ?: throw IllegalArgumentException("Argument \"iban\" is marked as non-null but was passed a null value.")
        // isMainAccount is optional, so a bundle holding only accountNumber and iban yields
        // isMainAccount = false.
        val isMainAccount = if (bundle.containsKey("isMainAccount")) {
            bundle.getBoolean("isMainAccount")
        } else {
            false
        }
        return ProfileAccountStatementFragmentArgs(accountNumber, iban, isMainAccount)
    }
}
