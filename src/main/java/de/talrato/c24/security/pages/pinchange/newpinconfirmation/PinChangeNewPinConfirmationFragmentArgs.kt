/*
 * Holds this screen's navigation arguments and rebuilds them from a Bundle. fromBundle requires
 * both string keys to be present and non-null, and throws IllegalArgumentException otherwise. The
 * boolean flag falls back to false when it is absent.
 */
package de.talrato.c24.security.pages.pinchange.newpinconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinChangeNewPinConfirmationFragmentArgs(
    val pinChangeUuid: String,
    val pin: String,
    val isFromProfileSecuritySettings: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinChangeNewPinConfirmationFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so the values are
            // unparcelled with it.
            bundle.setClassLoader(PinChangeNewPinConfirmationFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("pinChangeUuid")) {
                throw IllegalArgumentException("Required argument \"pinChangeUuid\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected separately from a missing key, so
            // both cases fail with their own message.
            val pinChangeUuid: String = bundle.getString("pinChangeUuid")
                ?: throw IllegalArgumentException("Argument \"pinChangeUuid\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("pin")) {
                throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
            }
            val pin: String = bundle.getString("pin")
                ?: throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
            // A missing flag yields false, which matches the constructor default.
            val isFromProfileSecuritySettings: Boolean = if (bundle.containsKey("isFromProfileSecuritySettings")) {
                bundle.getBoolean("isFromProfileSecuritySettings")
            } else {
                false
            }
            return PinChangeNewPinConfirmationFragmentArgs(pinChangeUuid, pin,
                    isFromProfileSecuritySettings)
        }
    }
}
