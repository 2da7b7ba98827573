/*
 * Turns the confirmation screen's navigation Bundle into a typed argument object. fromBundle
 * checks each key before reading it. The two button flags fall back to defaults when their keys
 * are absent. pinResetUuid, isAccountReset and pin are required, and a missing key throws
 * IllegalArgumentException. The two strings also throw when they are stored as null.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnpairedPinResetNewPinConfirmationFragmentArgs(
    val pinResetUuid: String,
    val isAccountReset: Boolean,
    val pin: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true
) : NavArgs {
    companion object {
        @Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_UNSIGNED_LITERALS",
                "ACTUAL_TYPEALIAS_WITHOUT_EXPECT", "ACTUAL_TYPE_ALIAS_NOT_TO_CLASS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnpairedPinResetNewPinConfirmationFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.setClassLoader(UnpairedPinResetNewPinConfirmationFragmentArgs::class.java.classLoader)
            val __hasBackButton : Boolean
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = false
            }
            val __hasContactButton : Boolean
            // Presence has to be checked here because getBoolean alone returns false for a missing
            // key, which would override the default of true.
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = true
            }
            val __pinResetUuid : String?
            if (bundle.containsKey("pinResetUuid")) {
                __pinResetUuid = bundle.getString("pinResetUuid")
                if (__pinResetUuid == null) {
                    throw IllegalArgumentException("Argument \"pinResetUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pinResetUuid\" is missing and does not have an android:defaultValue")
            }
            val __isAccountReset : Boolean
            // A missing isAccountReset throws instead of reading as false, so every sender must
            // put this key.
            if (bundle.containsKey("isAccountReset")) {
                __isAccountReset = bundle.getBoolean("isAccountReset")
            } else {
                throw IllegalArgumentException("Required argument \"isAccountReset\" is missing and does not have an android:defaultValue")
            }
            val __pin : String?
            if (bundle.containsKey("pin")) {
                __pin = bundle.getString("pin")
                if (__pin == null) {
                    throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order, not in the order they were read above.
            return UnpairedPinResetNewPinConfirmationFragmentArgs(__pinResetUuid, __isAccountReset, __pin, __hasBackButton, __hasContactButton)
        }
    }
}
