/*
 * Turns the transaction list's adapter callbacks into work on the fragment's view model. Clicks,
 * selections, retry, refresh and planned-entry choices each build a job object and start it
 * through the view model's launchSingleJob on its viewModelScope. A recipient-filter change uses a
 * plain launch instead. Expanding or collapsing planned transactions and changing the filter type
 * are applied directly, with no coroutine. The view model is read from the fragment on every call,
 * never stored.
 */
package de.talrato.c24.pages.banking.allTransactions

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.pages.banking.allTransactions.adapter.TransactionAdapterDelegates
import de.talrato.c24.pages.banking.allTransactions.viewmodel.ApplyFilterJob
import de.talrato.c24.pages.banking.allTransactions.viewmodel.NavigateToTransactionJob
import de.talrato.c24.pages.banking.allTransactions.viewmodel.RefreshHistoryJob
import de.talrato.c24.pages.banking.allTransactions.viewmodel.TransactionClickAction
import de.talrato.c24.payment.search.data.AccountKind
import de.talrato.c24.payment.search.data.SearchFilterType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AllTransactionsCallbacks(
    private val fragment: BankingAllTransactionsFragment,
) : TransactionAdapterDelegates {

    override fun onTransactionClicked(
        transactionId: String?,
        type: TransactionType,
        transactionView: View,
        isPlanned: Boolean,
    ) {
        val viewModel = fragment.viewModel
        // The shared-element name is "transactionView" plus the id, so id "42" gives
        // "transactionView42"; a null id becomes "transactionViewnull" by Kotlin string
        // templating.
        val extras = FragmentNavigatorExtras(transactionView to "transactionView$transactionId")
        with(viewModel) {
            // The action is wrapped in a lambda and invoked inside it, with null passed for the
            // single-transaction type and for the header data.
            viewModelScope.launchSingleJob(
                block = { TransactionClickAction(viewModel, transactionId, type, null, extras, null, isPlanned)() },
            )
        }
    }

    override fun onTransactionSelected(
        transactionId: String?,
        singleTransactionType: SingleTransactionType?,
        type: TransactionType,
        transactionView: View,
        transactionData: TransactionHeaderData?,
    ) {
        val viewModel = fragment.viewModel
        val extras = FragmentNavigatorExtras(transactionView to "transactionView$transactionId")
        with(viewModel) {
            // Here the TransactionClickAction instance is passed as the block itself rather than
            // called inside a lambda. It receives the selection's type and header data, and
            // isPlanned is fixed to false.
            viewModelScope.launchSingleJob(
                block = TransactionClickAction(
                    viewModel,
                    transactionId,
                    type,
                    singleTransactionType,
                    extras,
                    transactionData,
                    false,
                ),
            )
        }
    }

    override fun onPlannedTransactionSelected(plannedTransactionEnum: PlannedTransactionEnum) {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(
                block = { NavigateToTransactionJob(viewModel, plannedTransactionEnum)() },
            )
        }
    }

    override fun onAction() {
        val plannedComponentModel = fragment.viewModel.plannedComponentModel
        val state = plannedComponentModel.mutableState
        // The new value is the negation of the current one, so each call toggles the flag: false
        // becomes true, true becomes false.
        val isExpanded = !state.value.arePlannedTransactionExpanded
        state.update { it.copy(arePlannedTransactionExpanded = isExpanded) }
        // The same value goes to the repository, so the UI state and the repository's enabled flag
        // stay in step.
        plannedComponentModel.plannedTxHeaderSetExpandedUseCase.transactionRepository.setEnabled(isExpanded)
    }

    override fun onRetry() {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(block = { RefreshHistoryJob(viewModel)() })
        }
    }

    override fun onRefresh() {
        val viewModel = fragment.viewModel
        // Refresh runs the same navigation job as onPlannedTransactionSelected, with
        // STANDING_ORDER fixed as the entry.
        val plannedTransactionEnum = PlannedTransactionEnum.STANDING_ORDER
        with(viewModel) {
            viewModelScope.launchSingleJob(
                block = { NavigateToTransactionJob(viewModel, plannedTransactionEnum)() },
            )
        }
    }

    override fun onRecipientTypeChanged(filter: AccountKind) {
        val viewModel = fragment.viewModel
        // This call uses plain launch, not launchSingleJob like the other callbacks.
        viewModel.viewModelScope.launch(block = { ApplyFilterJob(viewModel, filter)() })
    }

    override fun onFilterTypeChanged(filterType: SearchFilterType) {
        fragment.viewModel.filterComponentModel.bottomSheetManager.setFilterType(filterType)
    }
}
