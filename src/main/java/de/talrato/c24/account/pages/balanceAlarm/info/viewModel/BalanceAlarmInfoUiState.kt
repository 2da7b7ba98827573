/*
 * Holds screen state; the back button shows unless the view model's onCreate hides it.
 */
package de.talrato.c24.account.pages.balanceAlarm.info.viewModel

data class BalanceAlarmInfoUiState(val hasBackButton: Boolean = true)
