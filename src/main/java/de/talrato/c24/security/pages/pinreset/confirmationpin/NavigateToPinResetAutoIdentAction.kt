/*
 * Describes one navigation step to the PIN-reset auto-ident screen, with the reset UUID as its
 * only argument. The navigation controller reads actionId and arguments, and equality and hashing
 * depend only on the UUID.
 */
package de.talrato.c24.security.pages.pinreset.confirmationpin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToPinResetAutoIdentAction(val pinResetUuid: String) : NavDirections {

    override val actionId: Int = R.id.action_navigateToPinResetAutoIdentFragment

    /**
     * Each read builds a new Bundle that holds the UUID under the key pinResetUuid.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("pinResetUuid", pinResetUuid)
        }

    override fun toString(): String {
        return "ActionNavigateToPinResetAutoIdentFragment(pinResetUuid=$pinResetUuid)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToPinResetAutoIdentAction) {
            return false
        }
        return pinResetUuid == other.pinResetUuid
    }

    override fun hashCode(): Int {
        return pinResetUuid.hashCode()
    }
}
