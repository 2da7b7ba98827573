/*
 * Holds the three boolean flags passed to the phone-linked page and rebuilds them from a Bundle in
 * fromBundle. Each flag is false when its key is missing.
 */
package de.talrato.c24.pages.pairing.textphonelinked

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class PairingTextPhoneLinkedFragmentArgs(
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
    val navigateToOverview: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PairingTextPhoneLinkedFragmentArgs {
            val __hasBackButton : Boolean
            // The hasBackButton key is checked through
            // MobileNumberVerificationHelpers.containsBundleKey, while the other two keys use
            // bundle.containsKey directly.
            if (MobileNumberVerificationHelpers.containsBundleKey(bundle,"bundle",PairingTextPhoneLinkedFragmentArgs::class.java,"hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = false
            }
            val __hasContactButton : Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = false
            }
            val __navigateToOverview : Boolean
            if (bundle.containsKey("navigateToOverview")) {
                __navigateToOverview = bundle.getBoolean("navigateToOverview")
            } else {
                __navigateToOverview = false
            }
            // Values are passed in constructor order. For example, a bundle holding only
            // navigateToOverview=true gives (false, false, true).
            return PairingTextPhoneLinkedFragmentArgs(
                __hasBackButton,
                __hasContactButton,
                __navigateToOverview)
        }
    }
}
