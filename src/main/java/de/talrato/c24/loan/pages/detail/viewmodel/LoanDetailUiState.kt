/*
 * Holds the whole state of the loan detail screen: the discreet-mode flag plus three sections of
 * rows, which stay empty until the ViewModel fills them.
 */
package de.talrato.c24.loan.pages.detail.viewmodel

data class LoanDetailUiState(
    val isDiscreetModeEnabled: Boolean = false,
    val contractDetails: ImmutableLoanDetailList = ImmutableLoanDetailList(emptyList()),
    val paymentDetails: ImmutableLoanDetailList = ImmutableLoanDetailList(emptyList()),
    val loanBalanceDetails: ImmutableLoanDetailList = ImmutableLoanDetailList(emptyList()),
)
