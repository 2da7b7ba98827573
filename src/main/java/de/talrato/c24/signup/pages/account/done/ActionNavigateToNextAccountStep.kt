/*
 * Navigation action to the next account step that carries two flags into a Bundle, keyed by their
 * property names.
 */
package de.talrato.c24.signup.pages.account.done

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToNextAccountStep(
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToNextAccountStep

    @Suppress("ktlint:standard:max-line-length")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each access, so with the defaults it holds
            // hasBackButton=false and hasContactButton=true.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            return result
        }
}
