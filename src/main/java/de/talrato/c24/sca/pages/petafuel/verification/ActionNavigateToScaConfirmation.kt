/*
 * Describes one navigation step to the SCA confirmation screen, carrying a single
 * SCAConfirmationData value. The navigation component reads actionId to pick the destination and
 * reads arguments to build the bundle it hands to that screen.
 */
package de.talrato.c24.sca.pages.petafuel.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.sca.pages.base.data.SCAConfirmationData
import java.io.Serializable

public class ActionNavigateToScaConfirmation(
  public val data: SCAConfirmationData
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToScaConfirmation

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Builds a fresh Bundle on every read, with the value stored under the key "data".
      // Parcelable wins when the type is both Parcelable and Serializable, and a type that is
      // neither throws here, at navigation time.
      if (Parcelable::class.java.isAssignableFrom(SCAConfirmationData::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SCAConfirmationData::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        throw UnsupportedOperationException(SCAConfirmationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Two actions are equal only when their data are equal, which matches hashCode below.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionNavigateToScaConfirmation

    if (data != other.data) return false

    return true
  }

  public override fun hashCode(): Int {
    return data.hashCode()
  }

  public override fun toString(): String {
    return "ActionNavigateToScaConfirmation(data=$data)"
  }
}
