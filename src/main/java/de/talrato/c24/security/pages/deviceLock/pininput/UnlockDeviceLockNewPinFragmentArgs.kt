package de.talrato.c24.security.pages.deviceLock.pininput

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnlockDeviceLockNewPinFragmentArgs(
    val deviceUnlockUuid: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true,
) : NavArgs {
    companion object {
        /**
         * Creates an instance of this class from the given bundle.
         *
         * @param bundle must contain a non null value for "deviceUnlockUuid"
         *
         * @throws IllegalArgumentException if "deviceUnlockUuid" is missing or null
         * @return an instance of this class
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockDeviceLockNewPinFragmentArgs {
            // Lets the bundle read its values with this module's class loader.
            bundle.classLoader = UnlockDeviceLockNewPinFragmentArgs::class.java.classLoader
            // When a key is missing, the same defaults as the constructor apply: no back button,
            // contact button shown.
            val hasBackButton =
                if (bundle.containsKey("hasBackButton")) {
                    bundle.getBoolean("hasBackButton")
                } else {
                    false
                }
            val hasContactButton = if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else true
            // The UUID has no default, so a missing key and a null value both throw
            // IllegalArgumentException.
            return if (bundle.containsKey("deviceUnlockUuid")) {
                val deviceUnlockUuid = bundle.getString("deviceUnlockUuid")
                if (deviceUnlockUuid == null) {
                    throw IllegalArgumentException("Argument \"deviceUnlockUuid\" is marked as non-null but was passed a null value.")
                }
                UnlockDeviceLockNewPinFragmentArgs(deviceUnlockUuid, hasBackButton, hasContactButton)
            } else {
                throw IllegalArgumentException("Required argument \"deviceUnlockUuid\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
