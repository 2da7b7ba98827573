/*
 * Refreshes the stored transactions of the open contact from the server. It shows the loading
 * state for the length of the request.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.base.enums.NetworkState
import kotlinx.coroutines.flow.update

class FetchMessagesStateJob(private val viewModel: ContactMessageViewModel, private val refresh: Boolean) {

    suspend fun invoke() {
        viewModel.uiState.update {
            it.copy(networkState = NetworkState.IsLoading)
        }

        // Without a contact IBAN no request is made, but the state still returns to None below.
        // The flag passed into the job reaches the use case as isPullToRefresh.
        viewModel.uiState.value.contactBookItem?.item?.iban?.let { iban ->
            viewModel.requestContactTransactionUseCase(
                iban = iban,
                counterPartPhoneNumber = viewModel.counterPartPhoneNumber,
                requestListPagination = viewModel.requestPagination,
                incomingMoneyTxListPagination = viewModel.incomingPagination,
                outgoingMoneyTxListPagination = viewModel.outgoingPagination,
                isPullToRefresh = refresh
            )
        }

        // Runs only after the use case has returned, so the spinner covers the whole request.
        viewModel.uiState.update {
            it.copy(networkState = NetworkState.None)
        }
    }
}
