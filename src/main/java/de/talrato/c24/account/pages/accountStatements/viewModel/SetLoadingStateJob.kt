package de.talrato.c24.account.pages.accountStatements.viewModel

import de.talrato.c24.base.enums.LoadingState

class SetLoadingStateJob(
    private val downloadedFlag: Boolean,
    private val viewModel: AccountStatementViewModel,
) {

    fun run() {
        val uiState = viewModel.uiState
        // A null year list counts as no years, the same as an empty one.
        val hasYears = uiState.statementYearList?.isNotEmpty() == true

        // The skeleton is only shown while no statement years are available yet
        uiState.loadingState = when {
            hasYears -> LoadingState.None
            // With no years, the skeleton shows only when downloadedFlag is set.
            downloadedFlag -> LoadingState.Skeleton
            else -> LoadingState.None
        }
    }
}
