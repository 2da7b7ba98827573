/*
 * Typed navigation arguments for the icon selection screen, holding the single required
 * PocketCustomizationData. fromBundle hands all parsing and checking to
 * LoanIconSelectionChangeFragmentArgsParser.
 */
package de.talrato.c24.loan.pages.personalize.iconchange

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.data.PocketCustomizationData

data class LoanIconSelectionChangeFragmentArgs(
  val pocketCustomizationData: PocketCustomizationData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle) = LoanIconSelectionChangeFragmentArgsParser.fromBundle(bundle)
  }
}
