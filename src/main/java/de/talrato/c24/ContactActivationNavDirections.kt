/*
 * Describes navigation along action_navigateToContactActivation, carrying one ContactBookEntryEnum
 * argument. NavController reads actionId and arguments. equals, hashCode and toString depend only
 * on contactBookEntry, so two instances with the same entry are interchangeable.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.ContactBookEntryEnum
import java.io.Serializable

public class ContactActivationNavDirections(
  public val contactBookEntry: ContactBookEntryEnum,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToContactActivation

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A fresh Bundle is built on each read. Parcelable is tried before Serializable, so a type
      // implementing both is stored as Parcelable. An enum lands in the Serializable branch
      // because Java enums implement Serializable.
      if (Parcelable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
        result.putParcelable("contactBookEntry", this.contactBookEntry as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
        result.putSerializable("contactBookEntry", this.contactBookEntry as Serializable)
      } else {
        throw UnsupportedOperationException(ContactBookEntryEnum::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactActivationNavDirections) return false
    if (contactBookEntry != other.contactBookEntry) return false
    return true
  }

  public override fun hashCode(): Int = contactBookEntry.hashCode()

  public override fun toString(): String = "ActionNavigateToContactActivation(contactBookEntry=${contactBookEntry})"
}
