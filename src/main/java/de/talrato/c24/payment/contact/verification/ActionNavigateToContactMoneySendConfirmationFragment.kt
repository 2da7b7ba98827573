/*
 * Describes one navigation action to the money send confirmation screen, carrying a transaction
 * type and a contact item. Its arguments bundle is rebuilt on every read. Equality and hashing
 * compare both values, so two actions with the same arguments are treated as equal.
 */
package de.talrato.c24.payment.contact.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import java.io.Serializable

public class ActionNavigateToContactMoneySendConfirmationFragment(
  public val contactTransactionType: ContactTransactionType,
  public val contactBookItem: ContactBookItem
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToContactMoneySendConfirmationFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried before Serializable. A Java enum is Serializable, so an enum type
      // takes the second branch. The key strings must match the ones the destination reads back.
      if (Parcelable::class.java.isAssignableFrom(ContactTransactionType::class.java)) {
        result.putParcelable("contactTransactionType", this.contactTransactionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContactTransactionType::class.java)) {
        result.putSerializable("contactTransactionType", this.contactTransactionType as
            Serializable)
      } else {
        // Thrown when arguments is read, not at construction, if the type is neither Parcelable
        // nor Serializable.
        throw UnsupportedOperationException(ContactTransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(ContactBookItem::class.java)) {
        result.putParcelable("contactBookItem", this.contactBookItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContactBookItem::class.java)) {
        result.putSerializable("contactBookItem", this.contactBookItem as Serializable)
      } else {
        throw UnsupportedOperationException(ContactBookItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ActionNavigateToContactMoneySendConfirmationFragment

    if (contactTransactionType != other.contactTransactionType) return false
    if (contactBookItem != other.contactBookItem) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = contactTransactionType.hashCode()
    // Combines the two hashes with multiplier 31: with hashes 2 and 5 the result is 31 * 2 + 5 =
    // 67.
    result = 31 * result + contactBookItem.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionNavigateToContactMoneySendConfirmationFragment(contactTransactionType=${contactTransactionType}, contactBookItem=${contactBookItem})"
  }
}
