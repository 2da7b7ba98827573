/*
 * Describes a navigation action to the money-send verification destination, carrying a contact
 * book entry, a secret type, a transaction UUID and an optional transaction ID. actionId selects
 * the route, and arguments turns the four fields into a Bundle under keys named after them.
 * equals, hashCode and toString all go by the same four fields.
 */
package de.talrato.c24.payment.contact.amount

import android.os.Bundle
import android.os.Parcelable
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.payment.contact.data.ContactBookItem
import java.io.Serializable

internal class ActionNavigateToContactMoneySendVerificationFragment(
    val contactBookItem: ContactBookItem,
    val secretType: SecretType,
    val transactionUuid: kotlin.String,
    val transactionId: kotlin.String?,
) : androidx.navigation.NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToContactMoneySendVerificationFragment
    override val arguments: android.os.Bundle
        get() {
            // Parcelable is tried before Serializable, judged by the declared classes
            // ContactBookItem and SecretType rather than the runtime objects. If either type is
            // neither, every read of arguments throws UnsupportedOperationException before any
            // Bundle is returned.
            var result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ContactBookItem::class.java)) {
                result.putParcelable("contactBookItem", this.contactBookItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContactBookItem::class.java)) {
                result.putSerializable("contactBookItem", this.contactBookItem as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(ContactBookItem::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
            if (Parcelable::class.java.isAssignableFrom(SecretType::class.java)) {
                result.putParcelable("secretType", this.secretType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SecretType::class.java)) {
                result.putSerializable("secretType", this.secretType as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(SecretType::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
            result.putString("transactionUuid", this.transactionUuid)
            // A null transactionId is still stored, so the key is present with a null value rather
            // than absent.
            result.putString("transactionId", this.transactionId)
            return result
        }
    override fun equals(other: kotlin.Any?): Boolean {
        val current = this
        // Each branch returns false on the first mismatch. Falling through the empty else means
        // all four fields matched.
        when {
            other === current -> {
                return true
            }
            other !is ActionNavigateToContactMoneySendVerificationFragment -> {
                return false
            }
            current.contactBookItem != other.contactBookItem -> {
                return false
            }
            current.secretType != other.secretType -> {
                return false
            }
            current.transactionUuid != other.transactionUuid -> {
                return false
            }
            current.transactionId != other.transactionId -> {
                return false
            }
            else -> {
            }
        }
        return true
    }
    override fun hashCode(): Int {
        var result = contactBookItem.hashCode()
        result = 31 * result + secretType.hashCode()
        result = 31 * result + transactionUuid.hashCode()
        // A null transactionId adds 0. With hashes 1, 2 and 3 and a null ID, the result is
        // ((1*31+2)*31+3)*31 = 31806.
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        return result
    }
    override fun toString(): kotlin.String {
        return "ActionNavigateToContactMoneySendVerificationFragment(contactBookItem=" + this.contactBookItem + ", secretType=" + this.secretType + ", transactionUuid=" + this.transactionUuid + ", transactionId=" + this.transactionId + ")"
    }
}
