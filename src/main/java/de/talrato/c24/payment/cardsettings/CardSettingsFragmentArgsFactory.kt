/*
 * Rebuilds CardSettingsFragmentArgs from a Bundle, falling back to -1 when the preselected card
 * key is absent.
 */
package de.talrato.c24.payment.cardsettings

import android.os.Bundle

public object CardSettingsFragmentArgsFactory {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardSettingsFragmentArgs {
        bundle.classLoader = CardSettingsFragmentArgs::class.java.classLoader
        val __preselectedCardId : Long
        // containsKey is checked because getLong returns 0 for a missing key, which would differ
        // from the -1 default.
        if (bundle.containsKey("preselectedCardId")) {
            __preselectedCardId = bundle.getLong("preselectedCardId")
        } else {
            __preselectedCardId = -1
        }
        return CardSettingsFragmentArgs(__preselectedCardId)
    }
}
