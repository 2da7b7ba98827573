/*
 * Navigation directions for the edit-name action. It carries a single hasBackButton flag that
 * defaults to true and is passed as a Bundle argument.
 */
package de.talrato.c24.pages.profile.personaldata

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToEditNameAction(
    val hasBackButton: Boolean = true,
) : NavDirections {
    override val actionId = R.id.action_navigateToEditName

    /**
     * Builds a new Bundle on every read, storing the flag under the key hasBackButton.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this@NavigateToEditNameAction.hasBackButton)
            return result
        }

    override fun hashCode(): Int {
        return this@NavigateToEditNameAction.hasBackButton.hashCode()
    }

    override fun toString(): String {
        return "ActionNavigateToEditName(hasBackButton=" +
                "${this@NavigateToEditNameAction.hasBackButton})"
    }

    /**
     * Equality and hashCode use only the flag, so NavigateToEditNameAction() equals
     * NavigateToEditNameAction(true).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToEditNameAction) return false

        return this@NavigateToEditNameAction.hasBackButton ==
                other.hasBackButton
    }
}
