/*
 * Describes navigation along action_navigateToVideoIdentLoadingFragment and carries an offerId and
 * two button flags as arguments. The arguments getter writes them under the keys hasBackButton,
 * hasContactButton and offerId, the same keys that VideoIdentIntroFragmentArgsCompanion.parseArgs
 * reads.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class VideoIdentLoadingAction(
    val offerId: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToVideoIdentLoadingFragment

    override val arguments: Bundle
        get() {
            // Each read builds a fresh Bundle, so a caller that changes the returned Bundle does
            // not affect later reads.
            val result = Bundle()
            result.putBoolean("hasBackButton", hasBackButton)
            result.putBoolean("hasContactButton", hasContactButton)
            result.putString("offerId", offerId)
            return result
        }

    override fun hashCode(): Int {
        var result = offerId.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        return result
    }

    /**
     * The string names ActionNavigateToVideoIdentLoadingFragment, not VideoIdentLoadingAction.
     */
    override fun toString(): String =
        "ActionNavigateToVideoIdentLoadingFragment(offerId=$offerId, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoIdentLoadingAction) return false
        if (offerId != other.offerId) return false
        if (hasBackButton != other.hasBackButton) return false
        if (hasContactButton != other.hasContactButton) return false
        return true
    }
}
