/*
 * Navigation directions for action_navigateToContactDialog, wrapping one ContactDialogData value
 * that becomes the only entry of the arguments Bundle. Equality, hash and string form follow that
 * value alone.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.dialog.ContactDialogData
import java.io.Serializable

public class ContactDialogNavDirections(
  public val contactDialogData: ContactDialogData,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToContactDialog

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The type test depends only on the class, so the same branch runs on every read. Parcelable
      // is preferred when both interfaces apply, and contactDialogData is the key a reader must
      // use to get the value back.
      if (Parcelable::class.java.isAssignableFrom(ContactDialogData::class.java)) {
        result.putParcelable("contactDialogData", this.contactDialogData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContactDialogData::class.java)) {
        result.putSerializable("contactDialogData", this.contactDialogData as Serializable)
      } else {
        throw UnsupportedOperationException(ContactDialogData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactDialogNavDirections) return false
    if (contactDialogData != other.contactDialogData) return false
    return true
  }

  public override fun hashCode(): Int = contactDialogData.hashCode()

  public override fun toString(): String = "ActionNavigateToContactDialog(contactDialogData=${contactDialogData})"
}
