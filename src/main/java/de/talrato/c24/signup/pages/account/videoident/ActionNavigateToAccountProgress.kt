/*
 * Navigation action to the account progress screen that carries its back and contact button flags.
 * By default it shows no back button and shows a contact button.
 */
package de.talrato.c24.signup.pages.account.videoident

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToAccountProgress(
    public val hasBackButton: Boolean = false,
    public val hasContactButton: Boolean = true
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments, and the flags are vals, so later
            // changes to a returned bundle do not affect this action.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            return result
        }

    override val actionId: Int = R.id.action_navigateToAccountProgress
}
