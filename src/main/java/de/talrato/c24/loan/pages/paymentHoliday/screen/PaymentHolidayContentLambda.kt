/*
 * Builds the bottom sheet's body: ScreenContent with the state's years as options and the selected
 * year, its retry and dismiss actions bound to onConfirm and onDismiss, read when the sheet
 * composes.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayScreenUiState

fun PaymentHolidayContent(
    state: State<PaymentHolidayScreenUiState>,
    viewModel: PaymentHolidayCallbacks
): @Composable () -> Unit = {
    ScreenContent(
        YearOptions(state.value.years),
        state.value.selectedYear,
        onRetry = viewModel::onConfirm,
        onDismiss = viewModel::onDismiss,
    )
}
