/*
 * Holds the two navigation flags for the unlock confirmation screen and rebuilds them from a
 * Bundle.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.verification.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnlockDeviceConfirmationFragmentArgs(
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockDeviceConfirmationFragmentArgs {
            // Set before any read so the bundle unparcels with this class's class loader.
            bundle.classLoader = UnlockDeviceConfirmationFragmentArgs::class.java.classLoader
            val __hasBackButton : Boolean
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = false
            }
            val __hasContactButton : Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = true
            }
            // A missing key falls back to the constructor's defaults: an empty bundle gives
            // (false, true), and one holding only hasBackButton=true gives (true, true).
            return UnlockDeviceConfirmationFragmentArgs(__hasBackButton, __hasContactButton)
        }
    }

}
