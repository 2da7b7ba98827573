/*
 * Describes one navigation action toward the contact list screen. It carries four arguments, and
 * each has a default, so a caller passes only what differs. Each read of arguments builds a new
 * Bundle from the properties, under keys named after them.
 */
package de.talrato.c24.payment.contact.permissionActivation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.ContactBookEntryEnum
import java.io.Serializable

data class ActionNavigateToContactListFragment(
    val isContactSyncRequired: Boolean = true,
    val comesFromDeeplink: Boolean = false,
    val contactBookEntry: ContactBookEntryEnum? = null,
    val search: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToContactListFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isContactSyncRequired", this.isContactSyncRequired)
            result.putBoolean("comesFromDeeplink", this.comesFromDeeplink)
            // Parcelable is checked before Serializable, so an enum implementing both is stored as
            // Parcelable. With neither, the contactBookEntry key is left out and no error is
            // raised. A null entry is stored as null.
            if (Parcelable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
                result.putParcelable("contactBookEntry", this.contactBookEntry as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContactBookEntryEnum::class.java)) {
                result.putSerializable("contactBookEntry", this.contactBookEntry as Serializable?)
            }
            result.putString("search", this.search)
            return result
        }
}
