/*
 * Holds the arguments of the account loading screen and reads them back from a bundle, defaulting
 * the single flag to true.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.JvmStatic

public data class ShortenedSignUpAccountLoadingFragmentArgs(
    public val adjustLinkClicked: Boolean = true,
) : NavArgs {

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): ShortenedSignUpAccountLoadingFragmentArgs {
            // If the helper reports the key absent, true is used, matching the constructor
            // default, so an empty bundle gives adjustLinkClicked = true.
            val __adjustLinkClicked: Boolean = if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle, "bundle", ShortenedSignUpAccountLoadingFragmentArgs::class.java,
                    "adjustLinkClicked",
                )
            ) {
                bundle.getBoolean("adjustLinkClicked")
            } else {
                true
            }
            return ShortenedSignUpAccountLoadingFragmentArgs(__adjustLinkClicked)
        }
    }
}
