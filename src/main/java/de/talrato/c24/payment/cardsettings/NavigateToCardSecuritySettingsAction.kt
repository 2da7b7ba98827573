/*
 * Navigation directions for the card security settings destination. actionId selects the
 * navigation action, and arguments builds a new Bundle holding both fields each time it is read.
 */
package de.talrato.c24.payment.cardsettings

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal data class NavigateToCardSecuritySettingsAction(
    val logicalCardId: Long,
    val isCardBlocked: Boolean = false
) : NavDirections {
    override val actionId: Int =
        R.id.action_navigateToCardSecuritySettings

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The bundle keys are literal strings equal to the property names. isCardBlocked is
            // false unless the caller sets it.
            result.putLong("logicalCardId", this.logicalCardId)
            result.putBoolean("isCardBlocked", this.isCardBlocked)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToCardSecuritySettings(logicalCardId=$logicalCardId, isCardBlocked=$isCardBlocked)"
}
