/*
 * Navigation directions to the contact list, carrying a required ContactBookEntryEnum plus a
 * deeplink flag, optional search text, a bottom-sheet entry flag and an optional amount. All five
 * values are written into the arguments Bundle and all five take part in equals and hashCode, so
 * directions differing only in amount are unequal.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.ContactBookEntryEnum
import java.io.Serializable

public class ContactListNavDirections(
  public val comesFromDeeplink: Boolean = false,
  public val contactBookEntry: ContactBookEntryEnum,
  public val search: String? = null,
  public val isEntryPointBottomSheet: Boolean = false,
  public val amount: String? = null,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToContactList

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null search or amount is still stored under its key as a null String rather than left
      // out.
      result.putBoolean("comesFromDeeplink", this.comesFromDeeplink)
      if (Parcelable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
        result.putParcelable("contactBookEntry", this.contactBookEntry as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
        result.putSerializable("contactBookEntry", this.contactBookEntry as Serializable)
      } else {
        throw UnsupportedOperationException(ContactBookEntryEnum::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("search", this.search)
      result.putBoolean("isEntryPointBottomSheet", this.isEntryPointBottomSheet)
      result.putString("amount", this.amount)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactListNavDirections) return false
    if (comesFromDeeplink != other.comesFromDeeplink) return false
    if (contactBookEntry != other.contactBookEntry) return false
    if (search != other.search) return false
    if (isEntryPointBottomSheet != other.isEntryPointBottomSheet) return false
    if (amount != other.amount) return false
    return true
  }

  /**
   * Combines the fields in declaration order with multiplier 31. Boolean hashes are 1231 for true
   * and 1237 for false, so comesFromDeeplink false starts at 1237 and becomes 38347 before the
   * entry's hash is added. Null strings add 0.
   */
  public override fun hashCode(): Int {
    var result = comesFromDeeplink.hashCode()
    result = 31 * result + contactBookEntry.hashCode()
    result = 31 * result + (search?.hashCode() ?: 0)
    result = 31 * result + isEntryPointBottomSheet.hashCode()
    result = 31 * result + (amount?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "ActionNavigateToContactList(comesFromDeeplink=${comesFromDeeplink}, contactBookEntry=${contactBookEntry}, search=${search})"
}
