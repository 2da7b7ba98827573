/*
 * Rebuilds the password-input screen's arguments from a Bundle. Both flags fall back to false when
 * their keys are absent, while passwordChangeUuid is required and must be non-null.
 */
package de.talrato.c24.security.pages.passwordchange.passwordinput

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Navigation arguments of [PasswordChangePasswordInputFragment].
 */
data class PasswordChangePasswordInputFragmentArgs(
    val passwordChangeUuid: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordChangePasswordInputFragmentArgs {
            val hasBackButton: Boolean
            // The hasBackButton key is checked through a helper that takes the class and key name,
            // while hasContactButton uses containsKey directly. Both end in false when the key is
            // not found.
            if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", PasswordChangePasswordInputFragmentArgs::class.java, "hasBackButton")) {
                hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                hasBackButton = false
            }
            val hasContactButton: Boolean = if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else false
            // A missing key and a key holding null fail with different IllegalArgumentException
            // messages. For example, a Bundle that holds only hasBackButton=true throws the
            // "missing" message.
            if (!bundle.containsKey("passwordChangeUuid")) {
                throw IllegalArgumentException("Required argument \"passwordChangeUuid\" is missing and does not have an android:defaultValue")
            } else {
                return PasswordChangePasswordInputFragmentArgs(bundle.getString("passwordChangeUuid") ?: throw IllegalArgumentException("Argument \"passwordChangeUuid\" is marked as non-null but was passed a null value."), hasBackButton, hasContactButton)
            }
        }
    }
}
