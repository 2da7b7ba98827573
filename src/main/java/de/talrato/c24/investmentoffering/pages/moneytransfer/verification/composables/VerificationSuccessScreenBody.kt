/*
 * Wraps PayInVerificationScreen in a class so that the state flow, listener, modifier and padding
 * are bound at construction and the screen is drawn later by calling the instance.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.PayInVerificationScreen
import kotlinx.coroutines.flow.StateFlow

internal class VerificationSuccessScreenBody(
    private val uiState: StateFlow<VerificationSuccessUiState>,
    private val listener: MoneyTransferVerificationActions,
    private val modifier: Modifier,
    private val padding: Float?
) {

    @Composable
    operator fun invoke() {
        // The padding value is passed on as the bottom-sheet scroll fraction.
        PayInVerificationScreen(
            uiState = uiState,
            callback = listener,
            modifier = modifier,
            onBottomSheetScrollFraction = padding
        )
    }
}
