/*
 * Typed arguments for the account-reset PIN screen, rebuilt from a Bundle by fromBundle. The UUID
 * is required, while both button flags fall back to true when their keys are absent, matching the
 * constructor defaults.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin

import android.os.Bundle

import androidx.navigation.NavArgs

data class UnpairedPhoneNumberChangeAccountResetPinFragmentArgs(
    val unpairedPhoneNumberChangeUuid: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): UnpairedPhoneNumberChangeAccountResetPinFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(UnpairedPhoneNumberChangeAccountResetPinFragmentArgs::class.java.classLoader)
            val unpairedPhoneNumberChangeUuid: String?
            if (bundle.containsKey("unpairedPhoneNumberChangeUuid")) {
                unpairedPhoneNumberChangeUuid = bundle.getString("unpairedPhoneNumberChangeUuid")
                if (unpairedPhoneNumberChangeUuid == null) {
                    throw IllegalArgumentException("Argument \"unpairedPhoneNumberChangeUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unpairedPhoneNumberChangeUuid\" is missing and does not have an android:defaultValue")
            }

            val hasBackButton: Boolean
            // The flag is read only if the key exists, so an explicit false is kept.
            if (bundle.containsKey("hasBackButton")) {
                hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                hasBackButton = true
            }

            val hasContactButton: Boolean
            if (bundle.containsKey("hasContactButton")) {
                hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                hasContactButton = true
            }

            // Example: a bundle holding only the UUID "abc" yields ("abc", true, true).
            return UnpairedPhoneNumberChangeAccountResetPinFragmentArgs(
                unpairedPhoneNumberChangeUuid,
                hasBackButton,
                hasContactButton
            )
        }
    }
}
