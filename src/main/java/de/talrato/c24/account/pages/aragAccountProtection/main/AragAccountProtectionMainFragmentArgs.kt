/*
 * Reads the screen's navigation argument from a Bundle, using true for hasBackButton when the key
 * is absent, the same as the constructor default.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class AragAccountProtectionMainFragmentArgs(val hasBackButton: Boolean = true) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AragAccountProtectionMainFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = AragAccountProtectionMainFragmentArgs::class.java.classLoader
            val hasBackButton: Boolean
            if (bundle.containsKey("hasBackButton")) {
                hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                hasBackButton = true
            }
            return AragAccountProtectionMainFragmentArgs(hasBackButton)
        }
    }
}
