/*
 * Defers PaymentHolidayScreen into a composable lambda with its flow, callbacks and modifier
 * fixed, handing over the StateFlow itself so reading it is left to PaymentHolidayScreen.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayScreenUiState
import kotlinx.coroutines.flow.StateFlow

internal fun PaymentHolidayScreenLambda(
    uiState: StateFlow<PaymentHolidayScreenUiState>,
    viewModel: PaymentHolidayCallbacks,
    modifier: Modifier,
): @Composable () -> Unit = {
    PaymentHolidayScreen(uiState, viewModel, modifier)
}
