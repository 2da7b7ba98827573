/*
 * Navigation arguments for the contact dialog, rebuilt from a Bundle. fromBundle requires the
 * contactDialogData key and a non-null value, and rejects the data class unless it implements
 * Parcelable or Serializable; each failure throws with a message naming the argument.
 */
package de.talrato.c24.pages.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.dialog.ContactDialogData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ContactDialogFragmentArgs(val contactDialogData: ContactDialogData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactDialogFragmentArgs {
            // Sets the class loader first so the bundle can unmarshal the app's own
            // ContactDialogData class when it is read below.
            bundle.classLoader = ContactDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("contactDialogData")) {
                throw IllegalArgumentException("Required argument \"contactDialogData\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ContactDialogData::class.java) &&
                !Serializable::class.java.isAssignableFrom(ContactDialogData::class.java)
            ) {
                throw UnsupportedOperationException("${ContactDialogData::class.java.name} must implement Parcelable or " + "Serializable or must be an Enum.")
            } else {
                // A key present with a null value yields null here, and the check below turns that
                // into an IllegalArgumentException instead of a crash later.
                val contactDialogData = bundle["contactDialogData"] as ContactDialogData?
                if (contactDialogData == null) {
                    throw IllegalArgumentException("Argument \"contactDialogData\" is marked as non-null but was passed a null value.")
                }
                return ContactDialogFragmentArgs(contactDialogData)
            }
        }
    }
}
