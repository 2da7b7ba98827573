/*
 * Receives clicks from the statement list adapter and turns them into view-model work. Downloads
 * launch OpenStatementPdf and error retries launch RetryClickedAction. Header clicks change the
 * expanded flags on uiState in place and then call hideLoading. Each method casts the fragment's
 * viewModel to AccountStatementViewModel, so the fragment must already hold a view model of that
 * type.
 */
package de.talrato.c24.account.pages.accountStatements

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.accountStatements.adapter.AccountStatementsAdapterContract
import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementSectionType
import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementViewModel
import de.talrato.c24.account.pages.accountStatements.viewModel.OpenStatementPdf
import de.talrato.c24.account.pages.accountStatements.viewModel.RetryClickedAction
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementData

class AccountStatementCallbacks(
    private val fragment: AbstractAccountStatementFragment<*>
) : AccountStatementsAdapterContract {
    override fun onTransactionAction() {
        // No action needed.
    }

    /**
     * The identifier and statement data go straight to OpenStatementPdf through the single-job
     * launcher.
     */
    override fun onDownloadResult(identifier: String, type: AccountStatementData) {
        val viewModel = fragment.viewModel as AccountStatementViewModel
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = OpenStatementPdf(viewModel, type, identifier, null))
        }
    }

    /**
     * Works as an accordion: the header whose title matches is toggled and animated, and every
     * other header is collapsed without animation. For example, with years 2023 and 2024 and 2024
     * open at index 1, clicking 2023 opens it, closes 2024 and sets expandedYearIndex to 0.
     * Clicking 2023 again closes it and sets the index to null.
     */
    override fun onHeaderChanged(sectionType: AccountStatementSectionType?, title: String) {
        val viewModel = fragment.viewModel as AccountStatementViewModel
        val typedSection = sectionType as? AccountStatementSectionType

        when (typedSection) {
            AccountStatementSectionType.STATEMENT_OF_CHARGES -> {
                // Charges form a single header, so a title that does not match simply collapses
                // it. When statementOfCharges is null nothing changes and hideLoading is not
                // called.
                viewModel.uiState.statementOfCharges?.let {
                    if (it.title == title) {
                        it.expanded = !it.expanded
                        it.animate = true
                    } else {
                        it.expanded = false
                        it.animate = false
                    }
                    viewModel.hideLoading()
                }
            }
            AccountStatementSectionType.ACCOUNT_STATEMENTS -> {
                viewModel.uiState.statementYearList?.let {
                    it.forEachIndexed { index, yearData ->
                        if (yearData.year == title) {
                            yearData.expanded = !yearData.expanded
                            yearData.animate = true
                            if (yearData.expanded) {
                                viewModel.uiState.expandedYearIndex = index
                            } else {
                                viewModel.uiState.expandedYearIndex = null
                            }
                        } else {
                            yearData.expanded = false
                            yearData.animate = false
                        }
                    }
                    viewModel.hideLoading()
                }
            }
            else -> AccountScreenUtils.logInfo(
                viewModel,
                "AbstractAccountStatementViewModel onExpendableHeaderClicked with type null"
            )
        }
    }

    /**
     * Error rows retry the same way as a pull-to-refresh.
     */
    override fun onErrorAction(type: DashboardPageSource) {
        val viewModel = fragment.viewModel as AccountStatementViewModel
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = RetryClickedAction(viewModel, null))
        }
    }
}
