/*
 * Holds the navigation direction to the fraud screen. It pairs the action id with a Bundle that
 * carries the two button flags.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.loading

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * The defaults give no back button and a contact button.
 */
data class ActionNavigateToEditNameAutoIdentFraudFragment(
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_navigateToEditNameAutoIdentFraudFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments. Its keys must match the names the
            // destination reads.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            return result
        }
}
