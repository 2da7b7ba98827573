/*
 * Describes the navigation action to the post ident screen. It carries the three display flags
 * shared with the other action, plus three further boolean flags.
 */
package de.talrato.c24.signup.pages.account.legiselection

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPostIdentFragment(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val goBackToProgressScreen: Boolean = false,
    val isAfterSignUp: Boolean = false,
    val isAfterOpenAccount: Boolean = false,
    val isFraudUpdate: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPostIdentFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean(
                "hasBackButton",
                this.hasBackButton,
            )
            result.putBoolean(
                "hasContactButton",
                this.hasContactButton,
            )
            result.putBoolean(
                "goBackToProgressScreen",
                this.goBackToProgressScreen,
            )
            // The getter builds a new Bundle on every access and writes all six keys
            // unconditionally, so changing a returned Bundle never alters this object.
            result.putBoolean("isAfterSignUp", this.isAfterSignUp)
            result.putBoolean("isAfterOpenAccount", this.isAfterOpenAccount)
            result.putBoolean("isFraudUpdate", this.isFraudUpdate)
            return result
        }
}
