/*
 * Handles the recurring-transactions toolbar. Close starts the contracts feedback flow, back pops
 * to the previous entry or falls back to the analysis dashboard, and info and search do nothing.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.analysisDashboardNavigation
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.contractsFeedbackFlow

class ToolbarActionListener(private val fragment: RecurringTransactionsFragment) : C24ToolbarView.ToolbarListener {
    override fun onInfoCLicked() {} // no info in this screen
    override fun onCloseClicked() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob { contractsFeedbackFlow() }
        }
    }

    override fun onSearchClicked() {} // no search in this screen
    override fun onBackClicked() {
        with(fragment) {
            // Matches the system back press handler registered in RecurringTransactionsFragment.
            viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse { viewModel.analysisDashboardNavigation() }
        }
    }
}
