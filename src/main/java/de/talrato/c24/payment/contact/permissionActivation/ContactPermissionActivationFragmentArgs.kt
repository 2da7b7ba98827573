/*
 * Carries the single contactBookEntry navigation argument of the permission activation screen and
 * moves it into and out of a Bundle under the key "contactBookEntry". toBundle and fromBundle run
 * the same runtime type check on ContactBookEntryEnum, so a value written by one is read back by
 * the other.
 */
package de.talrato.c24.payment.contact.permissionActivation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.ContactBookEntryEnum
import java.io.Serializable

data class ContactPermissionActivationFragmentArgs(
    val contactBookEntry: ContactBookEntryEnum
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so an enum that also implements it is stored as Parcelable;
        // any other Kotlin enum is Serializable and takes the second branch, leaving the exception
        // for types that are neither.
        if (Parcelable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
            result.putParcelable("contactBookEntry", this.contactBookEntry as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putSerializable("contactBookEntry", this.contactBookEntry as Serializable)
        } else {
            throw UnsupportedOperationException(
        	ContactBookEntryEnum::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactPermissionActivationFragmentArgs {
            // Sets the loader so the stored enum or Parcelable class can be resolved when the
            // Bundle is read.
            bundle.classLoader = ContactPermissionActivationFragmentArgs::class.java.classLoader
            val __contactBookEntry : ContactBookEntryEnum?
            if (bundle.containsKey("contactBookEntry")) {
                if (Parcelable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
                    // The cast throws ClassCastException if the key holds some other type; a
                    // stored null passes the cast and is rejected just below.
                    @Suppress("UNCHECKED_CAST")
                    __contactBookEntry =
                        bundle.get("contactBookEntry") as ContactBookEntryEnum?
                    if (__contactBookEntry == null) {
                        throw IllegalArgumentException(
                            "Argument \"contactBookEntry\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ContactBookEntryEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key is an error because the argument has no default value.
                throw IllegalArgumentException(
                    "Required argument \"contactBookEntry\" is missing and does not have an android:defaultValue"
                )
            }
            return ContactPermissionActivationFragmentArgs(
        	    contactBookEntry = __contactBookEntry
            )
        }
    }
}
