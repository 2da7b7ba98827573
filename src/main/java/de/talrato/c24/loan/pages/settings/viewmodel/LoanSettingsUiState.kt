/*
 * Immutable snapshot of the loan settings screen that UiStateCombiner replaces through copy; the
 * defaults give an empty state with no information or action entries.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import de.talrato.c24.base.pockets.data.PocketIconData

data class LoanSettingsUiState(
    val loanAccountHolder: String? = null,
    val loanName: String = "",
    val loanIcon: PocketIconData? = null,
    val loanRemainingAmount: String? = null,
    val loanInterestRate: String? = null,
    val isLoanCancellable: Boolean = false,
    val isDiscreetModeEnabled: Boolean = false,
    val informationTypes: List<SettingsInformation> = emptyList(),
    val actionTypes: List<SettingsAction> = emptyList()
)
