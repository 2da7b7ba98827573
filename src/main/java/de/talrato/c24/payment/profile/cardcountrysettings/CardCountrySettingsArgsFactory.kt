/*
 * Builds CardCountrySettingsFragmentArgs from a navigation Bundle through the static fromBundle,
 * which @JvmStatic also exposes to Java callers. Both keys are required. Each is checked with
 * containsKey before it is read, and a missing key throws IllegalArgumentException rather than
 * falling back to a default.
 */
package de.talrato.c24.payment.profile.cardcountrysettings

import android.os.Bundle

/**
 * Reads the card country settings arguments; the companion of CardCountrySettingsFragmentArgs.
 */
class CardCountrySettingsArgsFactory(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardCountrySettingsFragmentArgs {
            // The args class's loader is set on the bundle before any read, so unparcelling uses
            // that loader.
            bundle.setClassLoader(CardCountrySettingsFragmentArgs::class.java.classLoader)
            val __logicalCardId : Long
            if (bundle.containsKey("logicalCardId")) {
                __logicalCardId = bundle.getLong("logicalCardId")
            } else {
                throw IllegalArgumentException("Required argument \"logicalCardId\" is missing and does not have an android:defaultValue")
            }
            val __isVirtualCardSelected : Boolean
            if (bundle.containsKey("isVirtualCardSelected")) {
                __isVirtualCardSelected = bundle.getBoolean("isVirtualCardSelected")
            } else {
                throw IllegalArgumentException("Required argument \"isVirtualCardSelected\" is missing and does not have an android:defaultValue")
            }
            return CardCountrySettingsFragmentArgs(
                __logicalCardId,
                __isVirtualCardSelected,
            )
        }
    }
}
