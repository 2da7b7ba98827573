/*
 * Immutable amount-screen snapshot; defaults give amount 0.0, an enabled idle input and no error.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel

data class InvestmentAmountChangeScreenUiState(
    val amount: Double = 0.0,
    val availableBalance: String = "",
    val saveButtonLoading: Boolean = false,
    val amountInputEnabled: Boolean = true,
    val errorText: String? = null,
)
