/*
 * Immutable snapshot of the change-payday screen's loading flag, button state and selected day.
 */
package de.talrato.c24.loan.pages.changePayDay.viewModel

data class ChangePayDayScreenUiState(
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val selectedDay: Int = 1,
)
