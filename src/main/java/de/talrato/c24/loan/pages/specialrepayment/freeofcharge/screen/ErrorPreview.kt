/*
 * Renders ScreenContent with the default actions and a state flow fixed at
 * FreeOfChargeFailedState. This lets the error branch be shown without a live view model, and the
 * flow is never updated afterwards.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeActions
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeFailedState
import kotlinx.coroutines.flow.MutableStateFlow

object ErrorPreview : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ScreenContent(
            FreeOfChargeActions.Default,
            MutableStateFlow(FreeOfChargeFailedState),
        )
    }
}
