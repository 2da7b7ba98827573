/*
 * Navigation action that carries the edited PocketCustomizationData back to the loan customization
 * screen under the key pocketCustomizationData. The arguments getter builds a new Bundle on every
 * read.
 */
package de.talrato.c24.loan.pages.personalize.iconchange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

data class ActionReturnToLoanCustomizationChangeFragment(
  val pocketCustomizationData: PocketCustomizationData
) : NavDirections {
  override val actionId: Int = R.id.action_returnToLoanCustomizationChangeFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The type is checked by reflection at runtime. Parcelable wins, Serializable is the
      // fallback, and a type implementing neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        // The key has to match the one the receiving screen's argument parser reads.
        result.putParcelable("pocketCustomizationData",
            pocketCustomizationData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        result.putSerializable("pocketCustomizationData",
            pocketCustomizationData as Serializable)
      } else {
        throw UnsupportedOperationException(PocketCustomizationData::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
