/*
 * Describes the navigation to the contact amount screen, packing a phone number and a transaction
 * type into a new Bundle under the keys "phoneNumber" and "contactTransactionType", which the
 * destination reads back.
 */
package de.talrato.c24.payment.contact.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import java.io.Serializable

public data class ActionNavigateToContactAmountFragment(
  public val phoneNumber: String,
  public val contactTransactionType: ContactTransactionType
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToContactAmountFragment

  override val arguments: Bundle
    @Suppress("DEPRECATION")
    get() {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      // Parcelable is checked before Serializable, and a Kotlin enum is Serializable, so an enum
      // type takes the second branch. A type with neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(ContactTransactionType::class.java)) {
        result.putParcelable("contactTransactionType", this.contactTransactionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContactTransactionType::class.java)) {
        result.putSerializable("contactTransactionType",
            this.contactTransactionType as Serializable)
      } else {
        throw UnsupportedOperationException(ContactTransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
