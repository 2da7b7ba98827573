/*
 * Holds the cashback month screen's header values, defaulting to empty text, zero points and
 * preliminary.
 */
package de.talrato.c24.account.pages.cashback.month.viewModel

data class CashbackMonthUiState(
    val title: String = "",
    val monthName: String = "",
    val currentMonthPoints: Int = 0,
    val isDiscreetModeEnabled: Boolean = false,
    val isPreliminary: Boolean = true,
    val transferredPoints: Int? = null
)
