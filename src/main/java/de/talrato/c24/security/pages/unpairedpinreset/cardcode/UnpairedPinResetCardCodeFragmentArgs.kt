/*
 * Holds the navigation arguments of the card code step and rebuilds them from a Bundle. fromBundle
 * requires pinResetUuid and isAccountReset and throws IllegalArgumentException when either is
 * missing or the uuid is null, while both button flags fall back to true.
 */
package de.talrato.c24.security.pages.unpairedpinreset.cardcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnpairedPinResetCardCodeFragmentArgs(
    val pinResetUuid: String,
    val isAccountReset: Boolean,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnpairedPinResetCardCodeFragmentArgs {
            // Sets the loader before any value is read from the bundle.
            bundle.classLoader = UnpairedPinResetCardCodeFragmentArgs::class.java.classLoader
            // Absent button flags default to true, the same as the constructor defaults.
            val hasBackButton: Boolean = if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                true
            }
            val hasContactButton: Boolean = if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                true
            }
            return if (bundle.containsKey("pinResetUuid")) {
                val pinResetUuid = bundle.getString("pinResetUuid")
                // A key that is present but holds null fails with its own message, separate from
                // the missing-key case.
                if (pinResetUuid == null) {
                    throw IllegalArgumentException("Argument \"pinResetUuid\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("isAccountReset")) {
                    val isAccountReset = bundle.getBoolean("isAccountReset")
                    UnpairedPinResetCardCodeFragmentArgs(pinResetUuid, isAccountReset, hasBackButton, hasContactButton)
                } else {
                    throw IllegalArgumentException("Required argument \"isAccountReset\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pinResetUuid\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
