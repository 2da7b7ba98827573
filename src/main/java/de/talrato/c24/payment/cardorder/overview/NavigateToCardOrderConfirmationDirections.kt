/*
 * Describes the navigation action to the card order confirmation screen, carrying one Long
 * argument in a freshly built Bundle.
 */
package de.talrato.c24.payment.cardorder.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal class NavigateToCardOrderConfirmationDirections(
    val logicalCardId: Long = -1,
) : NavDirections {
    override val actionId: Int get() = R.id.action_navigateToCardOrderConfirmation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("logicalCardId", this.logicalCardId)
            return result
        }

    override fun toString(): String {
        return "ActionNavigateToCardOrderConfirmation(logicalCardId=$logicalCardId)"
    }

    /**
     * Equality and hash depend only on logicalCardId, so two instances with the same id compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCardOrderConfirmationDirections) return false
        if (logicalCardId != other.logicalCardId) return false
        return true
    }

    override fun hashCode(): Int {
        return logicalCardId.hashCode()
    }
}
