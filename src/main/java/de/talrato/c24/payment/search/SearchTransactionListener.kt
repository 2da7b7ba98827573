/*
 * Routes the search list's user actions back into the owning fragment's view model. Recipient-type
 * changes adjust local filter flags and the shared bottom-sheet state. A tapped transaction starts
 * an open-transaction coroutine with shared-element extras. Filter-type changes are forwarded to
 * the bottom-sheet manager, and a retry restarts the search from the first page.
 */
package de.talrato.c24.payment.search

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.payment.search.adapter.SearchAdapterDelegate
import de.talrato.c24.payment.search.data.AccountKind
import de.talrato.c24.payment.search.data.SearchFilterType
import de.talrato.c24.payment.search.viewmodel.OpenTransactionCoroutine
import de.talrato.c24.payment.search.viewmodel.SelectedTransactionIdsCoroutine

class SearchTransactionListener(@JvmField val fragment: SearchTransactionFragment) : SearchAdapterDelegate {

    /**
     * The coroutine is launched in the application scope, so it is not tied to the view model's
     * lifetime. It starts before the filter flags below are changed.
     */
    override fun onRecipientTypeChanged(filter: AccountKind) {
        with(fragment.viewModel) {
            NavigationUtils2.launchInApplicationScope(SelectedTransactionIdsCoroutine(this))
            when (filter) {
                // Choosing SameOwner clears excludeSameOwner, so same-owner transfers are no
                // longer excluded locally.
                AccountKind.SameOwner -> {
                    localSettingsRepository.setAvailable(false)
                    searchParams.localFilterState.excludeSameOwner = false
                }

                // Choosing Savings clears excludeSavingRules in the same way. Every other kind
                // leaves both repository and filter flags untouched.
                AccountKind.Savings -> {
                    localSettingsRepository.setDirty(false)
                    searchParams.localFilterState.excludeSavingRules = false
                }

                else -> Unit
            }
            // This runs for every kind, after any flag change above.
            bottomSheetSharedManager.setRecipientType(filter)
        }
    }

    override fun onTransactionSelected(
        transactionId: String?,
        cashType: SingleTransactionType?,
        transactionType: TransactionType,
        transactionView: View,
        headerData: TransactionHeaderData?
    ) {
        fragment.viewModel.apply {
            // Shared element transition extras for the opened transaction
            val extras = FragmentNavigatorExtras(transactionView to "transactionView" + transactionId)
            // The extras and header data travel with the coroutine so the opened screen can run
            // the shared-element transition and show the header.
            viewModelScope.launchSingleJob(
                block = OpenTransactionCoroutine(
                    this,
                    transactionId,
                    cashType,
                    transactionType,
                    extras,
                    headerData,
                )
            )
        }
    }

    override fun onFilterTypeChanged(filterType: SearchFilterType) {
        fragment.viewModel.apply {
            bottomSheetSharedManager.setFilterType(filterType)
        }
    }

    override fun onRetry() {
        fragment.viewModel.apply {
            val searchQuery = fragment.searchQuery
            // The loading state is set before refreshUiState so the refreshed UI shows the loading
            // indicator while the search runs.
            searchViewState.networkState = NetworkState.IsLoading
            refreshUiState()
            // resetPaging = true restarts from the first page with the fragment's current query
            // text.
            searchTransactions(query = searchQuery, resetPaging = true)
        }
    }
}
