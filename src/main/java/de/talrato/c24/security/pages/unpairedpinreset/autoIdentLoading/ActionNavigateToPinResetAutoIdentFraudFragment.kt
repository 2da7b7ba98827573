/*
 * Describes the navigation action to the AutoIdent fraud screen plus two flags. Reading arguments
 * writes the flags into a new Bundle each time, and by default the back button is off and the
 * contact button on.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToPinResetAutoIdentFraudFragment(
    public val hasBackButton: Boolean = false,
    public val hasContactButton: Boolean = true,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToPinResetAutoIdentFraudFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // These key strings must match the argument names the fraud destination reads.
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            return result
        }
}
