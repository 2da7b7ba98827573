/*
 * Builds the pin confirmation screen's argument object from a navigation Bundle and enforces which
 * keys are required. The change UUID and the pin must be present and non-null, or an
 * IllegalArgumentException is thrown. The two button flags fall back to true when their keys are
 * absent.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation

import android.os.Bundle

internal object PinConfirmationFragmentArgsParser {
    fun parse(bundle: Bundle): UnpairedPhoneNumberChangeAccountResetPinConfirmationFragmentArgs {
        // The class loader is set before any read so that values in the bundle are restored with
        // the args class's loader.
        bundle.classLoader = UnpairedPhoneNumberChangeAccountResetPinConfirmationFragmentArgs::class.java.classLoader
        val __unpairedPhoneNumberChangeUuid: String?
        if (bundle.containsKey("unpairedPhoneNumberChangeUuid")) {
            __unpairedPhoneNumberChangeUuid = bundle.getString("unpairedPhoneNumberChangeUuid")
            // A key that is present but holds null is rejected, with a message that differs from
            // the missing-key case.
            if (__unpairedPhoneNumberChangeUuid == null) {
                throw IllegalArgumentException("Argument \"unpairedPhoneNumberChangeUuid\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"unpairedPhoneNumberChangeUuid\" is missing and does not have an android:defaultValue")
        }
        val __hasBackButton: Boolean
        if (bundle.containsKey("hasBackButton")) {
            __hasBackButton = bundle.getBoolean("hasBackButton")
        } else {
            // Absent flags become true, which matches the data class defaults.
            __hasBackButton = true
        }
        val __hasContactButton: Boolean
        if (bundle.containsKey("hasContactButton")) {
            __hasContactButton = bundle.getBoolean("hasContactButton")
        } else {
            __hasContactButton = true
        }
        val __pin: String?
        if (bundle.containsKey("pin")) {
            __pin = bundle.getString("pin")
            if (__pin == null) {
                throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
        }
        // Named arguments keep this call correct even though the constructor declares pin second.
        return UnpairedPhoneNumberChangeAccountResetPinConfirmationFragmentArgs(
            unpairedPhoneNumberChangeUuid = __unpairedPhoneNumberChangeUuid,
            hasBackButton = __hasBackButton,
            hasContactButton = __hasContactButton,
            pin = __pin,
        )
    }
}
