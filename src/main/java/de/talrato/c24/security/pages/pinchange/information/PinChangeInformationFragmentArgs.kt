/*
 * Holds the information screen's three navigation flags, with defaults matching the fallbacks in
 * ArgsCompanion.
 */
package de.talrato.c24.security.pages.pinchange.information

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinChangeInformationFragmentArgs(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
    val isFromProfileSecuritySettings: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ArgsCompanion.parseArgs(bundle)
    }
}
