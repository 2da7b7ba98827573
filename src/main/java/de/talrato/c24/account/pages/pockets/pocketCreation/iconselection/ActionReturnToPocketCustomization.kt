/*
 * Describes the navigation action back to the pocket customization screen, carrying one
 * PocketCustomizationData; each read of arguments builds a new Bundle holding it under the key
 * pocketCustomizationData.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.iconselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

public data class ActionReturnToPocketCustomization(
  public val pocketCustomizationData: PocketCustomizationData,
) : NavDirections {
  public override val actionId: Int = R.id.action_returnToPocketCustomization

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the declared class, not the instance, so the branch is the same for
      // every call; if the class is neither Parcelable nor Serializable, reading arguments throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        result.putParcelable("pocketCustomizationData",
            this.pocketCustomizationData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        result.putSerializable("pocketCustomizationData",
            this.pocketCustomizationData as Serializable)
      } else {
        throw UnsupportedOperationException(PocketCustomizationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
