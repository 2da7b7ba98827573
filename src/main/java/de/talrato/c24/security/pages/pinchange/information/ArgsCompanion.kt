/*
 * Builds PinChangeInformationFragmentArgs from a Bundle and falls back to the data class defaults
 * for any absent key.
 */
package de.talrato.c24.security.pages.pinchange.information

import android.os.Bundle

object ArgsCompanion {
    fun parseArgs(bundle: Bundle): PinChangeInformationFragmentArgs {
        // The class loader is set on the Bundle before any values are read from it.
        bundle.classLoader = PinChangeInformationFragmentArgs::class.java.classLoader
        return PinChangeInformationFragmentArgs(
            if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                true
            },
            if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                false
            },
            if (bundle.containsKey("isFromProfileSecuritySettings")) {
                bundle.getBoolean("isFromProfileSecuritySettings")
            } else {
                false
            }
        )
    }

}
