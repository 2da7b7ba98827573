/*
 * Carries the navigation arguments of the new-PIN confirmation screen: the device unlock id and
 * the first-entered PIN, which are required, plus two button flags that default to true.
 * fromBundle rebuilds them from a Bundle and fills in true for a missing flag. It throws
 * IllegalArgumentException when either string is absent or null, so a caller gets either a
 * complete object or an exception.
 */
package de.talrato.c24.security.pages.deviceLock.pininputconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class UnlockDeviceLockNewPinConfirmationFragmentArgs(
    val deviceUnlockUuid: String,
    val pin: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockDeviceLockNewPinConfirmationFragmentArgs {
            // The back-button flag is read from the bundle only when the helper reports the key as
            // present. Otherwise it falls back to true, the same value as the constructor default.
            val hasBackButton =
                if (MobileNumberVerificationHelpers.containsBundleKey(
                        bundle,
                        "bundle",
                        UnlockDeviceLockNewPinConfirmationFragmentArgs::class.java,
                        "hasBackButton"
                    )
                ) {
                    bundle.getBoolean("hasBackButton")
                } else {
                    true
                }
            // The contact-button flag is checked with a plain containsKey on the bundle, with the
            // same default of true.
            val hasContactButton =
                if (bundle.containsKey("hasContactButton")) {
                    bundle.getBoolean("hasContactButton")
                } else {
                    true
                }
            // The required strings are checked in order, id first, so a bundle lacking both
            // reports the missing id. A key that is present but holds null is rejected with its
            // own message, separate from the message for an absent key.
            return if (bundle.containsKey("deviceUnlockUuid")) {
                val deviceUnlockUuid = bundle.getString("deviceUnlockUuid")
                if (deviceUnlockUuid == null) {
                    throw IllegalArgumentException("Argument \"deviceUnlockUuid\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("pin")) {
                    val pin = bundle.getString("pin")
                    if (pin == null) {
                        throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
                    } else {
                        UnlockDeviceLockNewPinConfirmationFragmentArgs(deviceUnlockUuid, pin, hasBackButton, hasContactButton)
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceUnlockUuid\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
