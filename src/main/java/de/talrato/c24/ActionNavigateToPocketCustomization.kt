/*
 * Wraps one PocketCustomizationData value as navigation directions for the pocket customization
 * action. The arguments getter puts it into a new Bundle under "pocketCustomizationData", as a
 * Parcelable if its class implements Parcelable and otherwise as a Serializable. It throws
 * UnsupportedOperationException if the class implements neither.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

public class ActionNavigateToPocketCustomization(
  public val pocketCustomizationData: PocketCustomizationData
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToPocketCustomization

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        result.putParcelable("pocketCustomizationData", this.pocketCustomizationData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
        result.putSerializable("pocketCustomizationData", this.pocketCustomizationData as
            Serializable)
      } else {
        throw UnsupportedOperationException(PocketCustomizationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A new Bundle is built on every read of arguments, so changing one returned Bundle does not
      // affect later ones.
      return result
    }

  public override fun toString(): String {
    return "ActionNavigateToPocketCustomization(" +
        "pocketCustomizationData=$pocketCustomizationData" +
        ")"
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToPocketCustomization) return false

    // Equality and hashing are delegated wholly to PocketCustomizationData, so whether two
    // directions match depends on how that class defines equals and hashCode.
    if (pocketCustomizationData != other.pocketCustomizationData) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = pocketCustomizationData.hashCode()
    return result
  }
}
