/*
 * Navigation directions for the edit-address action. It carries a single hasBackButton flag that
 * defaults to false and is passed as a Bundle argument.
 */
package de.talrato.c24.pages.profile.personaldata

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToEditAddressAction(
    val hasBackButton: Boolean = false,
) : NavDirections {
    override val actionId = R.id.action_navigateToEditAddress

    /**
     * Builds a new Bundle on every read, storing the flag under the key hasBackButton.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this@NavigateToEditAddressAction.hasBackButton)
            return result
        }

    override fun hashCode(): Int {
        return this@NavigateToEditAddressAction.hasBackButton.hashCode()
    }

    override fun toString(): String {
        return "ActionNavigateToEditAddress(hasBackButton=" +
                "${this@NavigateToEditAddressAction.hasBackButton})"
    }

    /**
     * Equality and hashCode use only the flag, so NavigateToEditAddressAction() equals
     * NavigateToEditAddressAction(false).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToEditAddressAction) return false

        return this@NavigateToEditAddressAction.hasBackButton ==
                other.hasBackButton
    }
}
