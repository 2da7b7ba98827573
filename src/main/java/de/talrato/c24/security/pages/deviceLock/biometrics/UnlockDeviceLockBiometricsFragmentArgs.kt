/*
 * Reads the two navigation arguments of the device-unlock biometrics screen from a Bundle. Each
 * flag defaults to true when its key is absent.
 */
package de.talrato.c24.security.pages.deviceLock.biometrics

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnlockDeviceLockBiometricsFragmentArgs(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
) : NavArgs {
    companion object UnlockDeviceLockBiometricsFragmentArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockDeviceLockBiometricsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = UnlockDeviceLockBiometricsFragmentArgs::class.java.classLoader
            val __hasBackButton: Boolean
            // A key stored as false stays false. Only a missing key falls back to true, which
            // matches the constructor defaults. For example, a bundle holding only
            // hasBackButton=false yields hasBackButton=false and hasContactButton=true.
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            val __hasContactButton: Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = true
            }
            return UnlockDeviceLockBiometricsFragmentArgs(
                hasBackButton = __hasBackButton,
                hasContactButton = __hasContactButton
            )
        }
    }
}
