/*
 * Holds the navigation arguments of the PostIdent account page and rebuilds them from a Bundle.
 * fromBundle reads each of the three flags only when its key is present. Otherwise it uses the
 * same default as the constructor: true for both buttons and false for returning to the progress
 * screen.
 */
package de.talrato.c24.signup.pages.account.postident

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

public data class AccountPostIdentFragmentArgs(
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
    public val goBackToProgressScreen: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): AccountPostIdentFragmentArgs {
            val _hasBackButton : Boolean
            // The back-button key is checked through MobileNumberVerificationHelpers instead of
            // bundle.containsKey. Either way, an absent key yields true.
            if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle",
                    AccountPostIdentFragmentArgs::class.java, "hasBackButton")) {
                _hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                _hasBackButton = true
            }
            val _hasContactButton : Boolean
            if (bundle.containsKey("hasContactButton")) {
                _hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                _hasContactButton = true
            }
            val _goBackToProgressScreen : Boolean
            if (bundle.containsKey("goBackToProgressScreen")) {
                _goBackToProgressScreen = bundle.getBoolean("goBackToProgressScreen")
            } else {
                _goBackToProgressScreen = false
            }
            // Example: a Bundle holding only hasContactButton=false gives (true, false, false).
            return AccountPostIdentFragmentArgs(_hasBackButton, _hasContactButton, _goBackToProgressScreen)
        }
    }
}
