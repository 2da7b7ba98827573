/*
 * Holds a listener and Compose change flags so a later Composer call can draw the card-activation
 * done button. Bit 0 of the captured flags is set before they go through updateChangedFlags.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ConsequencesScreenKt

class ActionsScreenContent(
    val actions: PaymentologyConfirmationListener,
    val `$changed`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ConsequencesScreenKt.CardActivationDoneButton(
            actions,
            p1,
            updateChangedFlags(
                `$changed` or
                    0x00000001
            )
        )
    }
}
