/*
 * Adapter callbacks for the budget detail list. Each callback reads fragment.viewModel at call
 * time and starts a coroutine in that view model's viewModelScope, so the work is tied to the view
 * model rather than to the view. A header action tracks an event and opens budget creation, and a
 * result reloads the budget. A transaction tap builds shared-element extras and runs
 * OnTransactionClicked through launchSingleJob.
 */
package de.talrato.c24.insights.pages.budgets.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.delegates.header.HeaderItem
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.insights.pages.budgets.detail.adapter.BudgetDetailAdapterCallbacks
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.LoadBudgetById
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.NavigateToBudgetCreation
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.OnTransactionClicked
import kotlinx.coroutines.launch

class BudgetDetailActions(private val fragment: BudgetDetailFragment) : BudgetDetailAdapterCallbacks {
    override fun onHeaderAction(action: HeaderItem) {
        val viewModel = fragment.viewModel
        // The click is tracked before navigation is launched, so the event is recorded even if the
        // navigation block fails.
        viewModel.tracker.trackMatomoEvent("budgetsDetail", "click", "editBudgets")
        viewModel.viewModelScope.launch(block = NavigateToBudgetCreation(viewModel))
    }

    override fun onResult(printableOutput: String?) {
        val viewModel = fragment.viewModel
        // printableOutput goes to LoadBudgetById unchanged, including null.
        viewModel.viewModelScope.launch(block = LoadBudgetById(printableOutput, viewModel))
    }

    override fun onTransactionSelected(categoryId: String?, type: SingleTransactionType?, transactionType: TransactionType, transactionView: View, data: TransactionHeaderData?) {
        val viewModel = fragment.viewModel
        // The transition name appends the category id, e.g. "transactionView42". A null id yields
        // "transactionViewnull".
        val extras = FragmentNavigatorExtras(transactionView to "transactionView$categoryId")
        // Unlike the other callbacks, this one goes through launchSingleJob with a null second
        // argument instead of a plain launch.
        viewModel.launchSingleJob(
            viewModel.viewModelScope,
            null,
            OnTransactionClicked(viewModel, transactionType, categoryId, extras, data, false)
        )
    }
}
