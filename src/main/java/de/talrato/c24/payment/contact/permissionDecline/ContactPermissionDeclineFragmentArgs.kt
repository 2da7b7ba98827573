/*
 * Typed arguments for the decline screen, holding one required, non-null contact book entry.
 * fromBundle returns the entry only when the key is present, the enum type is Parcelable or
 * Serializable, and the stored value is non-null. A missing key or a null value throws
 * IllegalArgumentException, and an unsupported type throws UnsupportedOperationException.
 */
package de.talrato.c24.payment.contact.permissionDecline

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.enums.ContactBookEntryEnum
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ContactPermissionDeclineFragmentArgs(
  public val contactBookEntry: ContactBookEntryEnum
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContactPermissionDeclineFragmentArgs {
      // The class loader is set so that reading the stored value can resolve this module's
      // classes.
      bundle.classLoader = ContactPermissionDeclineFragmentArgs::class.java.classLoader
      val __contactBookEntry : ContactBookEntryEnum?
      if (bundle.containsKey("contactBookEntry")) {
        if (Parcelable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type.
          __contactBookEntry = bundle.get("contactBookEntry") as ContactBookEntryEnum?
        } else {
          throw UnsupportedOperationException(ContactBookEntryEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contactBookEntry == null) {
          throw IllegalArgumentException("Argument \"contactBookEntry\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactBookEntry\" is missing and does not have an android:defaultValue")
      }
      return ContactPermissionDeclineFragmentArgs(__contactBookEntry)
    }
  }
}
