/*
 * Navigation directions to the pocket icon selection screen. They carry a PocketCustomizationData
 * and pack it into a Bundle under the key "pocketCustomizationData" whenever the arguments are
 * read.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

public data class ActionNavigateToPocketIconSelection(
    public val pocketCustomizationData: PocketCustomizationData
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToPocketIconSelection

  /**
   * A new Bundle is built on every read. The branch depends on the declared type
   * PocketCustomizationData, not on the runtime instance, so every call takes the same path.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        result.putParcelable("pocketCustomizationData",
            this.pocketCustomizationData as Parcelable)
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
