/*
 * Rebuilds the confirmation screen's navigation arguments from a Bundle, which must hold a
 * non-null string under "pinResetUuid".
 */
package de.talrato.c24.security.pages.pinreset.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinResetConfirmationFragmentArgs(
    public val pinResetUuid: String,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PinResetConfirmationFragmentArgs {
            bundle.setClassLoader(PinResetConfirmationFragmentArgs::class.java.classLoader)
            // A missing key and a key mapped to null are rejected separately, each with its own
            // IllegalArgumentException.
            if (!bundle.containsKey("pinResetUuid")) {
                throw IllegalArgumentException("Required argument \"pinResetUuid\" is missing and does not have an android:defaultValue")
            }
            val pinResetUuid = bundle.getString("pinResetUuid")
                ?: throw IllegalArgumentException("Argument \"pinResetUuid\" is marked as non-null but was passed a null value.")
            return PinResetConfirmationFragmentArgs(pinResetUuid)
        }
    }
}
