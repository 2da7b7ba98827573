/*
 * Reads the new-PIN screen's arguments from a Bundle, where the change id is required and the
 * profile-settings flag is optional.
 */
package de.talrato.c24.security.pages.pinchange.newpin

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinChangeNewPinFragmentArgs(
    val pinChangeUuid: String,
    val isFromProfileSecuritySettings: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinChangeNewPinFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = PinChangeNewPinFragmentArgs::class.java.classLoader
            val __pinChangeUuid: String?
            if (bundle.containsKey("pinChangeUuid")) {
                __pinChangeUuid = bundle.getString("pinChangeUuid")
                if (__pinChangeUuid == null) {
                    throw IllegalArgumentException("Argument \"pinChangeUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pinChangeUuid\" is missing and does not have an android:defaultValue")
            }
            return PinChangeNewPinFragmentArgs(
                pinChangeUuid = __pinChangeUuid,
                isFromProfileSecuritySettings = bundle.takeIf { b -> b.containsKey("isFromProfileSecuritySettings") }?.getBoolean(
                    "isFromProfileSecuritySettings"
                ) ?: false)
        }
    }
}
