/*
 * Describes the navigation action to the card activation PIN input screen: a fixed action id plus
 * a Bundle of the five constructor values stored under string keys.
 */
package de.talrato.c24.payment.cardactivation.newcardpin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal data class ActionNavigateToCardActivationPinInputFragment(
    val cardActivationUuid: String,
    val newPin: String,
    val cardId: Long,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToCardActivationPinInputFragment

    /**
     * A new Bundle is built on each read, and both button flags are always written even at their
     * false defaults.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            // String values are stored as given, and the non-null types keep nulls out.
            result.putString("cardActivationUuid", this.cardActivationUuid)
            result.putString("newPin", this.newPin)
            result.putLong("cardId", this.cardId)
            return result
        }

}
