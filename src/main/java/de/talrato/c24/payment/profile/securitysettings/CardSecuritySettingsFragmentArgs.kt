package de.talrato.c24.payment.profile.securitysettings

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the card security settings screen: the card whose settings are shown.
 */
data class CardSecuritySettingsFragmentArgs(
    val logicalCardId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardSecuritySettingsFragmentArgs = CardSecuritySettingsFragmentArgsFactory.fromBundle(bundle)
    }
}
