/*
 * Carries a ContactBottomSheetEntryPoint to the action_navigateToContactBottomSheet action as a
 * NavDirections value. Its single property fills the Bundle under key entryPoint and also defines
 * equality and hash, so two directions with the same entry point compare equal.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import java.io.Serializable

public class ContactBottomSheetNavDirections(
  public val entryPoint: ContactBottomSheetEntryPoint,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToContactBottomSheet

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The checks run on the declared class, not on the runtime object. A type that is neither
      // Parcelable nor Serializable therefore throws here every time arguments is read.
      if (Parcelable::class.java.isAssignableFrom(ContactBottomSheetEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContactBottomSheetEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable)
      } else {
        throw UnsupportedOperationException(ContactBottomSheetEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactBottomSheetNavDirections) return false
    if (entryPoint != other.entryPoint) return false
    return true
  }

  public override fun hashCode(): Int = entryPoint.hashCode()

  public override fun toString(): String = "ActionNavigateToContactBottomSheet(entryPoint=${entryPoint})"
}
