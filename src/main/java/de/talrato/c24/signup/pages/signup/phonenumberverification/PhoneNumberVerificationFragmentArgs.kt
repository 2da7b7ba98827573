/*
 * Rebuilds the phone number verification screen's arguments from a Bundle. Both button flags
 * default to true and the lead token to null when their keys are absent. A bundle without a phone
 * number or blocked-until value is rejected with an IllegalArgumentException.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

public data class SignUpPhoneNumberVerificationFragmentArgs(
    public val phoneNumber: String,
    public val blockedUntil: Long,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
    public val leadToken: String? = null,
) : NavArgs {
    public companion object {
        /**
         * Exposed as a static method so Java callers can call fromBundle on the class itself.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SignUpPhoneNumberVerificationFragmentArgs {
            // Also prepares the bundle for this class before checking the key
            val hasBackButton = if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    SignUpPhoneNumberVerificationFragmentArgs::class.java,
                    "hasBackButton",
                )
            ) {
                bundle.getBoolean("hasBackButton")
            } else {
                // An absent hasBackButton key gives true, matching the constructor default.
                true
            }
            val hasContactButton = if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                true
            }
            // Checking the key first gives a missing argument and an explicit null different
            // messages; phoneNumber is checked before blockedUntil, so a bundle lacking both
            // reports phoneNumber.
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val phoneNumber = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            // An absent key and a stored null both give a null leadToken.
            val leadToken = if (bundle.containsKey("leadToken")) bundle.getString("leadToken") else null
            if (!bundle.containsKey("blockedUntil")) {
                throw IllegalArgumentException("Required argument \"blockedUntil\" is missing and does not have an android:defaultValue")
            }
            // Presence was checked beforehand because getLong returns 0 for a missing key, which
            // would look the same as a stored zero.
            val blockedUntil = bundle.getLong("blockedUntil")
            return SignUpPhoneNumberVerificationFragmentArgs(
                phoneNumber,
                blockedUntil,
                hasBackButton,
                hasContactButton,
                leadToken,
            )
        }
    }
}
