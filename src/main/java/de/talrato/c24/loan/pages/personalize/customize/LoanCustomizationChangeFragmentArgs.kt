/*
 * Holds the typed navigation argument for the customization change screen; fromBundle hands
 * reading and validation to LoanCustomizationChangeFragmentArgsFactory.
 */
package de.talrato.c24.loan.pages.personalize.customize

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.data.PocketCustomizationData

public data class LoanCustomizationChangeFragmentArgs(
    public val pocketCustomizationData: PocketCustomizationData
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LoanCustomizationChangeFragmentArgs =
                LoanCustomizationChangeFragmentArgsFactory.fromBundle(bundle)}
    }
