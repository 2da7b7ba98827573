/*
 * Describes navigation along the video ident not available action, with offerId and a back button
 * flag that defaults to true.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToVideoIdentNotAvailableAction(
    val offerId: String,
    val hasBackButton: Boolean = true,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToAccountVideoIdentNotAvailable

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each access, so changes a caller makes to one result do not
            // affect later reads.
            val result = Bundle()
            result.putString("offerId", this.offerId)
            result.putBoolean("hasBackButton", this.hasBackButton)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToAccountVideoIdentNotAvailable(offerId=$offerId, hasBackButton=$hasBackButton)"
}
