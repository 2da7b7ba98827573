/*
 * Holds the confirmation screen's navigation arguments and rebuilds them from a Bundle. pin is
 * required and must be non-null, while the two button flags fall back to defaults when they are
 * absent.
 */
package de.talrato.c24.security.pages.pinreset.confirmationpin

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class PinResetConfirmationPinFragmentArgs(
    val pin: String,
    @Suppress("UNUSED")
    val hasBackButton: Boolean = true,
    @Suppress("UNUSED")
    val hasContactButton: Boolean = false
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinResetConfirmationPinFragmentArgs {
            val __pin : String?
            if (bundle.containsKey("pin")) {
                __pin = bundle.getString("pin")
                // A pin key that is present but maps to null throws here, which is separate from
                // the missing-key error below.
                if (__pin == null) {
                    throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
            }
            val __hasBackButton : Boolean
            // Unlike the other two keys, hasBackButton's presence is decided by
            // MobileNumberVerificationHelpers.containsBundleKey; whenever that returns false the
            // flag is true.
            if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", PinResetConfirmationPinFragmentArgs::class.java, "hasBackButton")) {
               __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                 __hasBackButton = true
            }
            val __hasContactButton : Boolean
            // For example, a Bundle holding only pin yields hasBackButton true and
            // hasContactButton false.
            if (bundle.containsKey("hasContactButton")) {
              __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                 __hasContactButton = false
            }
            return PinResetConfirmationPinFragmentArgs(__pin, __hasBackButton, __hasContactButton)
        }
    }
}
