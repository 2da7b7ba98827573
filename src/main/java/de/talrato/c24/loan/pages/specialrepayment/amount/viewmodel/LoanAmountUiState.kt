/*
 * Immutable snapshot of the repayment amount screen: entered amount, balance hint, button
 * enablement, error.
 */
package de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel

data class LoanAmountUiState(
        val amount: Double? = null,
        val availableBalance: String? = null,
        val isNextButtonEnabled: Boolean = false,
        val errorText: String? = null,
)
