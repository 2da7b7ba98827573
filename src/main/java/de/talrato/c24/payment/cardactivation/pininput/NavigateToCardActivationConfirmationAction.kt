package de.talrato.c24.payment.cardactivation.pininput

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Opens the card activation confirmation for the activated card.
 */
data class NavigateToCardActivationConfirmationAction(
    val cardId: Long,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToCardActivationConfirmationFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("cardId", cardId) }
}
