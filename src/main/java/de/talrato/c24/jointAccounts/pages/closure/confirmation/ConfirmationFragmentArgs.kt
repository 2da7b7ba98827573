/*
 * Navigation arguments for the confirmation screen, carrying the UUID of the account closure, with
 * bundle parsing and validation delegated to ArgsFactory.
 */
package de.talrato.c24.jointAccounts.pages.closure.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ConfirmationFragmentArgs public constructor(
    public val accountClosureUuid: String
) : NavArgs {
    override fun toString(): String =
            "JointAccountClosureConfirmationFragmentArgs(accountClosureUuid=${accountClosureUuid})"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs = ArgsFactory.parseBundle(bundle)

        /**
         * ArgsFactory reads this key, so callers must put the UUID under it as a String.
         */
        public const val ARG_ACCOUNT_CLOSURE_UUID: String = "accountClosureUuid"
    }
}
