/*
 * Holds the typed arguments of the verification screen; fromBundle rebuilds them from the
 * navigation Bundle, applying the same defaults as the constructor.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnpairedPinResetPhoneNumberVerificationFragmentArgs(
    val phoneNumber: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val pinResetUuid: String? = null,
) : NavArgs {
    companion object {
        // Reads the navigation arguments from the given bundle
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnpairedPinResetPhoneNumberVerificationFragmentArgs {
            // phoneNumber is required, so a missing key or a null value throws
            // IllegalArgumentException and no args object is built.
            val phoneNumber = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Argument \"phoneNumber\" is missing or null")
            // An absent flag falls back to true, so a bundle holding only phoneNumber yields both
            // buttons shown.
            val hasBackButton = bundle.getBoolean("hasBackButton", true)
            val hasContactButton = bundle.getBoolean("hasContactButton", true)
            // No default is applied here, so a missing pinResetUuid stays null.
            val pinResetUuid = bundle.getString("pinResetUuid")
            return UnpairedPinResetPhoneNumberVerificationFragmentArgs(
                phoneNumber,
                hasBackButton,
                hasContactButton,
                pinResetUuid,
            )
        }
    }
}
