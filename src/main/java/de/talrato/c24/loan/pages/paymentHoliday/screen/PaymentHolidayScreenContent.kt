/*
 * Composable entry point that hands the UI state flow, event listener and modifier unchanged to
 * PaymentHolidayNotPossibleScreen, so every call renders that screen.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayEventListener
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayNotPossibleUiState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PaymentHolidayScreenContent(
    uiState: StateFlow<PaymentHolidayNotPossibleUiState>,
    viewModel: PaymentHolidayEventListener,
    modifier: Modifier
) {
    PaymentHolidayNotPossibleScreen(uiState, viewModel, modifier)
}
