/*
 * Navigation arguments for the tax information screen; the constructor defaults match those
 * applied in TaxInformationArgsCompanion.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaxInformationFragmentArgs(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val isAdjustment: Boolean = false,
) : NavArgs {
    companion object {
        /**
         * JvmStatic exposes fromBundle as a static method to Java callers.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxInformationFragmentArgs {
            return TaxInformationArgsCompanion.readArgs(bundle)
        }
    }
}
