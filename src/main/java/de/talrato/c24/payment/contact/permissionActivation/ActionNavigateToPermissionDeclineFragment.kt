/*
 * Describes the navigation action toward the permission-decline screen. Its single required
 * argument is the contact book entry. Reading arguments returns a new Bundle holding that entry
 * under the contactBookEntry key.
 */
package de.talrato.c24.payment.contact.permissionActivation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.ContactBookEntryEnum
import java.io.Serializable

data class ActionNavigateToPermissionDeclineFragment(
    val contactBookEntry: ContactBookEntryEnum
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPermissionDeclineFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
                result.putParcelable("contactBookEntry", this.contactBookEntry as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
                result.putSerializable("contactBookEntry", this.contactBookEntry as Serializable)
            } else {
                // Unlike the contact list action, which leaves the key out, a type that is neither
                // Parcelable nor Serializable fails here at the moment arguments is read.
                throw UnsupportedOperationException(ContactBookEntryEnum::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
