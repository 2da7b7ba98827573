package de.talrato.c24.payment.profile.cardcountrysettings

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the card country settings screen; equality covers both fields.
 * (Source form of the compiled CardCountrySettingsFragmentArgs.java.)
 */
data class CardCountrySettingsFragmentArgs(
    val logicalCardId: Long,
    val isVirtualCardSelected: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardCountrySettingsFragmentArgs = CardCountrySettingsArgsFactory.fromBundle(bundle)
    }
}
