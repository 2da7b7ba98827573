/*
 * Turns a navigation argument Bundle into UnlockDeviceLockPhoneNumberVerificationFragmentArgs. The
 * two boolean flags get defaults when absent, and the bundle is rejected with
 * IllegalArgumentException when either required string is missing or null.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification

import android.os.Bundle

object FragmentArgsParser {
    fun parseArgs(bundle: Bundle): UnlockDeviceLockPhoneNumberVerificationFragmentArgs {
        // The class loader is set before any read so that the bundle's values are read with the
        // args class's loader.
        bundle.setClassLoader(UnlockDeviceLockPhoneNumberVerificationFragmentArgs::class.java.classLoader)

        // A missing flag falls back to false for the back button and true for the contact button,
        // the same defaults as the data class.
        val hasBackButton = if (bundle.containsKey("hasBackButton")) bundle.getBoolean("hasBackButton") else false

        val hasContactButton = if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else true

        val containsPhone = bundle.containsKey("phoneNumber")

        // A key that is present but mapped to null passes this check, then fails the null check
        // below with a different message.
        if (!containsPhone) {
            throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
        }

        val phoneNumber = bundle.getString("phoneNumber")
            ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        val containsDeviceId = bundle.containsKey("deviceUnlockUuid")

        if (!containsDeviceId) {
            throw IllegalArgumentException("Required argument \"deviceUnlockUuid\" is missing and does not have an android:defaultValue")
        }

        val deviceUnlockUuid = bundle.getString("deviceUnlockUuid")
            ?: throw IllegalArgumentException("Argument \"deviceUnlockUuid\" is marked as non-null but was passed a null value.")

        // Example: a bundle holding only phoneNumber and deviceUnlockUuid yields hasBackButton
        // false and hasContactButton true.
        return UnlockDeviceLockPhoneNumberVerificationFragmentArgs(phoneNumber, deviceUnlockUuid, hasBackButton, hasContactButton)
    }
}
