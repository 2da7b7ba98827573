/*
 * Navigation direction to the account reset text screen, carrying the change's uuid. The arguments
 * Bundle is built anew on each access. Equality and hashing depend only on the uuid, so two
 * actions with the same uuid count as the same direction.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToAccountResetTextAction(
    val unpairedPhoneNumberChangeUuid: String,
) : NavDirections {
    override val actionId = R.id.action_unpairedPhoneNumberChangeAccountResetTextFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This key must match the argument name that the target destination reads.
            result.putString("unpairedPhoneNumberChangeUuid", unpairedPhoneNumberChangeUuid)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToAccountResetTextAction) return false

        if (unpairedPhoneNumberChangeUuid != other.unpairedPhoneNumberChangeUuid) return false

        return true
    }

    override fun hashCode(): Int {
        return unpairedPhoneNumberChangeUuid.hashCode()
    }

    override fun toString(): String {
        return "ActionUnpairedPhoneNumberChangeAccountResetTextFragment(unpairedPhoneNumberChangeUuid=$unpairedPhoneNumberChangeUuid)"
    }
}
