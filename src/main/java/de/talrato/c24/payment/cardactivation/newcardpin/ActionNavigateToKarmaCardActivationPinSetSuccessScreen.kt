package de.talrato.c24.payment.cardactivation.newcardpin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Opens the success screen after the PIN of a new credit card was set.
 */
data class ActionNavigateToKarmaCardActivationPinSetSuccessScreen(
    val cardId: Long,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToKarmaCardActivationPinSetSuccessScreen

    override val arguments: Bundle
        get() = Bundle().apply { putLong("physicalCardId", cardId) }
}
