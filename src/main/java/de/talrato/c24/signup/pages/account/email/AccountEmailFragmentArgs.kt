/*
 * Holds the four navigation arguments of the account email screen with their defaults. fromBundle
 * hands the Bundle to the factory, which falls back to these same defaults for any key that is
 * absent.
 */
package de.talrato.c24.signup.pages.account.email

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint

public data class AccountEmailFragmentArgs(
    public val entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
    public val isAdjustment: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AccountEmailFragmentArgs =
            AccountEmailFragmentArgsFactory.parse(bundle)
    }
}
