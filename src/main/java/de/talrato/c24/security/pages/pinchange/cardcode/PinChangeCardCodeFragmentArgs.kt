/*
 * Rebuilds the card-code screen's three boolean flags from a navigation Bundle. Each key is read
 * only if it is present. A missing key falls back to the same default the constructor uses, so an
 * empty Bundle gives hasBackButton true, hasContactButton false and isFromProfileSecuritySettings
 * false.
 */
package de.talrato.c24.security.pages.pinchange.cardcode

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PinChangeCardCodeFragmentArgs(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
    val isFromProfileSecuritySettings: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinChangeCardCodeFragmentArgs {
            bundle.setClassLoader(PinChangeCardCodeFragmentArgs::class.java.classLoader)
            val hasBackButton =
                if (bundle.containsKey("hasBackButton")) {
                    bundle.getBoolean("hasBackButton")
                } else {
                    true
                }
            val hasContactButton =
                if (bundle.containsKey("hasContactButton")) {
                    bundle.getBoolean("hasContactButton")
                } else {
                    false
                }
            val isFromProfileSecuritySettingsDefVal =
                if (bundle.containsKey("isFromProfileSecuritySettings")) {
                    bundle.getBoolean("isFromProfileSecuritySettings")
                } else {
                    false
                }
            return PinChangeCardCodeFragmentArgs(hasBackButton, hasContactButton, isFromProfileSecuritySettingsDefVal)
        }
    }
}
