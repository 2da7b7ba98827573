/*
 * Stores every argument of the card-activation success content so that content can be drawn later
 * with a Composer. The call is replayed with the stored state flow, listener, optional modifier
 * and width.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ConsequencesScreenKt
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel.CardActivationConfirmationScreenUiState
import kotlinx.coroutines.flow.StateFlow

class ConfirmationScreenContent(
    val uiState: StateFlow<CardActivationConfirmationScreenUiState>,
    val actions: PaymentologyConfirmationListener,
    val modifier: Modifier?,
    val width: Float?,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored. The flags passed on come only from the captured `$changed`, so the caller's
     * own change state has no effect on this call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // `$changed` gets bit 0 set before it goes through updateChangedFlags. `$default` is forwarded exactly as
        // captured.
        ConsequencesScreenKt.CardActivationSuccessContent(
            uiState,
            actions,
            modifier,
            width,
            p1,
            updateChangedFlags(
                `$changed` or
                    0x00000001
            ),
            `$default`
        )
    }
}
