/*
 * Renders ScreenContent with the default actions and a state flow held at Loading, showing the
 * loading branch without a view model; the flow never changes.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeActions
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.Loading
import kotlinx.coroutines.flow.MutableStateFlow

object LoadingPreview : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ScreenContent(
            FreeOfChargeActions.Default,
            MutableStateFlow(Loading),
        )
    }
}
