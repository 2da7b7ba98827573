/*
 * Immutable description of what the loan overview screen shows, from header data and quick actions
 * to the history and pending installment lists. As a data class, a change is made by copying it
 * with new values.
 */
package de.talrato.c24.loan.pages.overview.screen

import de.talrato.c24.loan.composeables.LoanQuickActionState
import de.talrato.c24.loan.pages.overview.composeables.LoanInstallmentRowComposableData
import de.talrato.c24.loan.pages.overview.composeables.LoanOverviewHeaderState
import de.talrato.c24.loan.pages.overview.composeables.LoanOverviewInfoBottomSheetData

/**
 * The defaults describe a first load: isDataLoading starts true, the contract id, header and sheet
 * data start null, and the lists and titles stay empty until filled.
 */
data class LoanOverviewScreenUiState(
    val title: String = "",
    val loanContractUuid: String? = null,
    val loanOverviewHeaderState: LoanOverviewHeaderState? = null,
    val loanOverviewInfoBottomSheetData: LoanOverviewInfoBottomSheetData? = null,
    val quickActions: LoanQuickActionState = LoanQuickActionState(quickActions = listOf()),
    val isPullToRefreshLoading: Boolean = false,
    val isDataLoading: Boolean = true,
    val isDiscreetModeEnabled: Boolean = false,
    val showInfoBottomSheet: Boolean = false,
    val installmentHistoryListTitle: String = "",
    val installmentPendingListTitle: String = "",
    val installmentHistoryList: List<LoanInstallmentRowComposableData> = listOf(),
    val installmentPendingList: List<LoanInstallmentRowComposableData> = listOf(),
)
