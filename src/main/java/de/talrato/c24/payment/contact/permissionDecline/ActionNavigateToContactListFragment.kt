/*
 * Describes a navigation action to the contact list screen that carries four values: a sync flag,
 * a deeplink flag, an optional contact book entry and an optional search text. Each read of
 * arguments builds a fresh Bundle under fixed keys. equals, hashCode and toString all work on the
 * same four values, so two actions with equal values compare equal.
 */
package de.talrato.c24.payment.contact.permissionDecline

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.ContactBookEntryEnum
import java.io.Serializable

internal class ActionNavigateToContactListFragment(
    public val isContactSyncRequired: Boolean = true,
    public val comesFromDeeplink: Boolean = false,
    public val contactBookEntry: ContactBookEntryEnum? = null,
    public val search: String? = null
) : NavDirections {
  /**
   * NavController uses this resource id to look up the action and its destination.
   */
  override val actionId: Int = R.id.action_navigateToContactListFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isContactSyncRequired", this.isContactSyncRequired)
      result.putBoolean("comesFromDeeplink", this.comesFromDeeplink)
      // Parcelable is checked before Serializable. A Java or Kotlin enum is Serializable, so the
      // second branch runs unless the enum also implements Parcelable. A null entry is still
      // stored under the key.
      if (Parcelable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
        result.putParcelable("contactBookEntry", this.contactBookEntry as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
        result.putSerializable("contactBookEntry", this.contactBookEntry as Serializable?)
      }
      result.putString("search", this.search)
      return result
    }

  override fun hashCode(): Int {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example, (true,
    // false, null, null) gives 1231, then 31*1231+1237=39398, then 1221338, then 37861478.
    var result = (if (isContactSyncRequired) 1231 else 1237)
    result = 31 * result + (if (comesFromDeeplink) 1231 else 1237)
    result = 31 * result + (contactBookEntry?.hashCode() ?: 0)
    result = 31 * result + (search?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means a subclass instance never equals this one.
    if (other == null || this::class != other::class) return false

    other as ActionNavigateToContactListFragment

    if (isContactSyncRequired != other.isContactSyncRequired) return false
    if (comesFromDeeplink != other.comesFromDeeplink) return false
    if (contactBookEntry != other.contactBookEntry) return false
    if (search != other.search) return false

    return true
  }

  override fun toString(): String =
      "ActionNavigateToContactListFragment(isContactSyncRequired=$isContactSyncRequired" +
          ", comesFromDeeplink=$comesFromDeeplink, contactBookEntry=$contactBookEntry, search=$search)"
}
