/*
 * Turns a navigation Bundle into ConfirmationFragmentArgs. It throws IllegalArgumentException when
 * the closure UUID is missing or was stored as null.
 */
package de.talrato.c24.jointAccounts.pages.closure.confirmation

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey

internal object ArgsFactory {

    fun parseBundle(bundle: Bundle): ConfirmationFragmentArgs {
        // The key's presence is checked before anything is read, so a missing key and a null value
        // end with different messages.
        if (containsBundleKey(bundle, "bundle", ConfirmationFragmentArgs::class.java, ConfirmationFragmentArgs.ARG_ACCOUNT_CLOSURE_UUID).not()) {
            throw IllegalArgumentException("Required argument \"accountClosureUuid\" is missing and does not have an android:defaultValue")
        } else {
            val accountClosureUuid = bundle.getString(ConfirmationFragmentArgs.ARG_ACCOUNT_CLOSURE_UUID)
                ?: throw IllegalArgumentException("Argument \"accountClosureUuid\" is marked as non-null but was passed a null value.")

            return ConfirmationFragmentArgs(accountClosureUuid)
        }
    }
}
