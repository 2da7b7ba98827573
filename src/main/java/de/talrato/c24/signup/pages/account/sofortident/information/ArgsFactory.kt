/*
 * Rebuilds AccountSofortIdentInformationFragmentArgs from a Bundle. Each of the three booleans is
 * read only when its key is present; otherwise the data class's default is used.
 */
package de.talrato.c24.signup.pages.account.sofortident.information

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

object ArgsFactory {
    fun fromBundle(bundle: Bundle): AccountSofortIdentInformationFragmentArgs {
        val __hasBackButton: Boolean
        // The presence check for hasBackButton goes through
        // MobileNumberVerificationHelpers.containsBundleKey, while the other two keys use
        // bundle.containsKey directly.
        if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", AccountSofortIdentInformationFragmentArgs::class.java, "hasBackButton")) {
            __hasBackButton = bundle.getBoolean("hasBackButton")
        } else {
            __hasBackButton = true
        }
        val __hasContactButton: Boolean
        if (bundle.containsKey("hasContactButton")) {
            __hasContactButton = bundle.getBoolean("hasContactButton")
        } else {
            __hasContactButton = true
        }
        val __goBackToProgressScreen: Boolean
        // A missing goBackToProgressScreen yields false. For example, a bundle holding only
        // hasBackButton=false gives the args (false, true, false).
        if (bundle.containsKey("goBackToProgressScreen")) {
            __goBackToProgressScreen = bundle.getBoolean("goBackToProgressScreen")
        } else {
            __goBackToProgressScreen = false
        }
        return AccountSofortIdentInformationFragmentArgs(__hasBackButton, __hasContactButton, __goBackToProgressScreen)
    }
}
