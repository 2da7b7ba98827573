/*
 * Holds the login type, prefilled login and two button flags for the SSO prefilling screen, with
 * defaults for construction in code. Reading from a Bundle delegates to
 * SsoLoginFragmentArgsFactory, which applies the same defaults.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType

/**
 * Navigation arguments of the SSO pre-filling login screen.
 */
internal data class SsoPreFillingLoginFragmentArgs(
    val ssoLoginType: SsoLoginType = SsoLoginType.Email,
    val ssoLogin: String = "",
    val hasContactButton: Boolean = true,
    val hasBackButton: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SsoPreFillingLoginFragmentArgs {
            return SsoLoginFragmentArgsFactory.parseBundle(bundle)
        }
    }
}
