/*
 * Describes a navigation action to the money-send confirmation destination, carrying a transaction
 * type and a contact book entry. actionId selects the route, and arguments packs both fields into
 * a Bundle under keys the destination must read back by the same names. equals, hashCode and
 * toString all go by these two fields.
 */
package de.talrato.c24.payment.contact.amount

import android.os.Bundle
import android.os.Parcelable
import de.c24.bankapp.R
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import java.io.Serializable

internal class ActionNavigateToContactMoneySendConfirmationFragment(
    val contactTransactionType: ContactTransactionType,
    val contactBookItem: ContactBookItem,
) : androidx.navigation.NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToContactMoneySendConfirmationFragment
    override val arguments: android.os.Bundle
        get() {
            // A new Bundle is built on every read of arguments, so changes made to one returned
            // Bundle do not show up in the next.
            var result = Bundle()
            // The check uses the declared class, not the runtime object. Parcelable is tried
            // first, then Serializable, and an enum type would land in the Serializable branch
            // because Java enums implement Serializable. A type that is neither makes every read
            // of arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ContactTransactionType::class.java)) {
                result.putParcelable("contactTransactionType", this.contactTransactionType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContactTransactionType::class.java)) {
                result.putSerializable("contactTransactionType", this.contactTransactionType as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(ContactTransactionType::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
            if (Parcelable::class.java.isAssignableFrom(ContactBookItem::class.java)) {
                result.putParcelable("contactBookItem", this.contactBookItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContactBookItem::class.java)) {
                result.putSerializable("contactBookItem", this.contactBookItem as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(ContactBookItem::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
            return result
        }
    /**
     * Identity is checked first, then the type, then each field in declaration order; the first
     * mismatch returns false.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        val current = this
        return when {
            other === current -> {
                true
            }
            other !is ActionNavigateToContactMoneySendConfirmationFragment -> {
                false
            }
            current.contactTransactionType != other.contactTransactionType -> {
                false
            }
            current.contactBookItem != other.contactBookItem -> {
                false
            }
            else -> {
                true
            }
        }
    }
    override fun hashCode(): Int {
        // Combines the field hashes as 31 * first + second. For example, hashes 2 and 5 give 67.
        var result = contactTransactionType.hashCode()
        result = 31 * result + contactBookItem.hashCode()
        return result
    }
    override fun toString(): kotlin.String = ("ActionNavigateToContactMoneySendConfirmationFragment(contactTransactionType=" + this.contactTransactionType + ", contactBookItem=" + this.contactBookItem + ")")
}
