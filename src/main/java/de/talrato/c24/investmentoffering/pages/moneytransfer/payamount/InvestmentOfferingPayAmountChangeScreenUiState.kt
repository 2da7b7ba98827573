/*
 * Holds one snapshot of the pay-amount screen; every field has a default, so the empty constructor
 * gives a blank screen with the next button off and no amount.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount

data class InvestmentOfferingPayAmountChangeScreenUiState(
    val amount: Double? = null,
    val title: String = "",
    val description: String = "",
    val availableBalance: String = "",
    val nextButtonEnabled: Boolean = false,
    val isEditMode: Boolean = false,
    val showBackPressDialog: Boolean = false
)
