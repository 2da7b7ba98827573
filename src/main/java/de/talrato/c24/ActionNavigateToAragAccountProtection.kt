/*
 * Passes one hasBackButton flag, true unless the caller sets it, as the only navigation argument;
 * a new Bundle is built on every read of arguments.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAragAccountProtection(
    public val hasBackButton: Boolean = true,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToAragAccountProtection

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            return result
        }
}
