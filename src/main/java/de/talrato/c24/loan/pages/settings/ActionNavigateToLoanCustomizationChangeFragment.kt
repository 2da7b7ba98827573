/*
 * Describes the navigation action to the loan customization change screen, carrying a
 * PocketCustomizationData value in its argument bundle.
 */
package de.talrato.c24.loan.pages.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

data class ActionNavigateToLoanCustomizationChangeFragment(
  val pocketCustomizationData: PocketCustomizationData,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToLoanCustomizationChangeFragment

  @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST", "MaxLineLength")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check looks at the declared class, not the instance. If the class is both Parcelable
      // and Serializable, Parcelable wins. The value is stored under "pocketCustomizationData"
      // either way.
      if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        result.putParcelable("pocketCustomizationData", this.pocketCustomizationData as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        result.putSerializable("pocketCustomizationData", this.pocketCustomizationData as
            Serializable)
      } else {
        // Reached only when the class supports neither interface, so every read of arguments fails
        // at runtime.
        throw UnsupportedOperationException(PocketCustomizationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
