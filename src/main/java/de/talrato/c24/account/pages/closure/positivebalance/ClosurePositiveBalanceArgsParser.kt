/*
 * Turns a navigation Bundle into ClosurePositiveBalanceFragmentArgs, rejecting a missing or null
 * accountClosureUuid with IllegalArgumentException.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Only the static parseBundle is usable, since the private constructor prevents instances.
 */
public class ClosurePositiveBalanceArgsParser private constructor() {
    public companion object {
        @JvmStatic
        public fun parseBundle(bundle: Bundle): ClosurePositiveBalanceFragmentArgs {
            // The key check goes through the shared helper; when it returns false, parsing stops
            // before any value is read.
            if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", ClosurePositiveBalanceFragmentArgs::class.java, "accountClosureUuid")) {
                throw IllegalArgumentException("Required argument \"accountClosureUuid\" is missing and does not have an android:defaultValue")
            }
            val accountClosureUuid: String? = bundle.getString("accountClosureUuid")
            if (accountClosureUuid == null) {
                throw IllegalArgumentException("Argument \"accountClosureUuid\" is marked as non-null but was passed a null value.")
            }
            return ClosurePositiveBalanceFragmentArgs(accountClosureUuid)
        }
    }
}
