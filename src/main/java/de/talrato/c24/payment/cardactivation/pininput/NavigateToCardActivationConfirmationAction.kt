package de.talrato.c24.payment.cardactivation.pininput

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Opens the card activation confirmation for the activated card: its destination itself (the global action of that name
 * opens the Paymentology confirmation, which takes other arguments).
 */
data class NavigateToCardActivationConfirmationAction(
    val cardId: Long,
) : NavDirections {
    override val actionId: Int
        get() = R.id.cardActivationConfirmationFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("cardId", cardId) }
}
