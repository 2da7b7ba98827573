/*
 * Rebuilds the confirmation screen's two navigation arguments from a Bundle. fromBundle checks
 * each key in turn: it must be present, its declared type must be Parcelable or Serializable, and
 * its value must not be null. Any failed check throws, so a returned instance holds both values.
 */
package de.talrato.c24.payment.contact.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import java.io.Serializable

data class ContactMoneySendConfirmationFragmentArgs(
    val contactTransactionType: ContactTransactionType,
    val contactBookItem: ContactBookItem
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactMoneySendConfirmationFragmentArgs {
            // The class loader is set before any read so that Parcelable values in the bundle can
            // be unmarshalled into this module's classes.
            bundle.setClassLoader(ContactMoneySendConfirmationFragmentArgs::class.java.classLoader)
            val __contactTransactionType: ContactTransactionType?
            if (bundle.containsKey("contactTransactionType")) {
                // This tests the declared class, not the stored value, so the result is the same
                // on every call. The else branch is reached only if ContactTransactionType
                // implements neither interface; enums are Serializable and pass.
                if (Parcelable::class.java.isAssignableFrom(ContactTransactionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactTransactionType::class.java)
                ) {
                    // The cast is to a nullable type, so a stored value of another type throws a
                    // ClassCastException rather than turning into null.
                    __contactTransactionType = bundle.get("contactTransactionType") as ContactTransactionType?
                    if (__contactTransactionType == null) {
                        throw IllegalArgumentException("Argument \"contactTransactionType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ContactTransactionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactTransactionType\" is missing and does not have an android:defaultValue")
            }
            // The second argument goes through the same steps, but only after the first has
            // passed. A bundle missing both keys therefore reports contactTransactionType.
            val __contactBookItem: ContactBookItem?
            if (bundle.containsKey("contactBookItem")) {
                if (Parcelable::class.java.isAssignableFrom(ContactBookItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactBookItem::class.java)
                ) {
                    __contactBookItem = bundle.get("contactBookItem") as ContactBookItem?
                    if (__contactBookItem == null) {
                        throw IllegalArgumentException("Argument \"contactBookItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ContactBookItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactBookItem\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here because every null or missing path above throws, which
            // lets them be passed to the non-null constructor parameters.
            return ContactMoneySendConfirmationFragmentArgs(__contactTransactionType, __contactBookItem)
        }
    }
}
