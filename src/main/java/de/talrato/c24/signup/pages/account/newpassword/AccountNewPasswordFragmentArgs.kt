/*
 * Holds the screen's three navigation arguments and rebuilds them from a Bundle, using each
 * constructor default when its key is absent.
 */
package de.talrato.c24.signup.pages.account.newpassword

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class AccountNewPasswordFragmentArgs(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val isTierPasswordInputComplete: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountNewPasswordFragmentArgs {
            val __hasBackButton : Boolean
            // The presence of hasBackButton is tested through
            // MobileNumberVerificationHelpers.containsBundleKey, which is passed this class and
            // the key name. The other two keys use Bundle.containsKey directly.
            if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle, "bundle", AccountNewPasswordFragmentArgs::class.java, "hasBackButton"
                )
            ) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            val __hasContactButton : Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = true
            }
            val __isTierPasswordInputComplete : Boolean
            if (bundle.containsKey("isTierPasswordInputComplete")) {
                __isTierPasswordInputComplete = bundle.getBoolean("isTierPasswordInputComplete")
            } else {
                __isTierPasswordInputComplete = false
            }
            // The arguments are positional and must match the constructor order. For example, an
            // empty bundle yields true, true, false.
            return AccountNewPasswordFragmentArgs(__hasBackButton, __hasContactButton, __isTierPasswordInputComplete)
        }
    }
}
