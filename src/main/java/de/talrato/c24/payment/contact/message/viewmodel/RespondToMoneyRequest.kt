package de.talrato.c24.payment.contact.message.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.payment.contact.data.ContactBookApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope

/**
 * Marks the request as in progress, asks the backend for the new status, shows a success message
 * if it succeeds, and always clears the in-progress flag afterwards.
 */
internal suspend fun CoroutineScope.respondToMoneyRequest(
    viewModel: ContactMessageViewModel,
    transactionId: String,
    newStatus: ContactMoneyRequestStatus,
) {
    /**
     * Mark the request as no longer being processed
     */
    fun finish() {
        viewModel._uiState.update { state ->
            state.copy(
                // Mark the transactions as finished
                transactions = viewModel.updateTransactionInList(transactionId, false, newStatus),
            )
        }
    }

    // The in-progress flag is set before the backend call, so the UI shows it while the call
    // suspends.
    try {
        // Mark the transactions as being processed
        viewModel._uiState.update { state ->
            state.copy(
                transactions = viewModel.updateTransactionInList(transactionId, true, newStatus),
            )
        }

        // If the contact is unresolved, the early return below still runs finally, so the flag is
        // cleared.
        val state = viewModel._uiState.value

        // we can't really update the backend or show a proper state if the contact is not resolved
        val contactBookItem = state.contactBookItem?.item ?: return

        val status =
            viewModel.updateMoneyRequestUseCase.requestContactMoney(
                contact = contactBookItem,
                requestId = transactionId,
                action = newStatus,
            )

        // A false result sets no message; only the in-progress flag is reset.
        if (status) {
            // update the state with the success message, either for "Canceled" or "Rejected"
            viewModel._uiState.update { state ->
                state.copy(
                    toastText = if (newStatus == ContactMoneyRequestStatus.Cancelled) {
                        viewModel.app.getString(R.string.contact_money_request_canceled)
                    } else {
                        viewModel.app.getString(R.string.contact_money_request_rejected)
                    },
                )
            }
        }
    } catch (exception: ContactBookApiException) {
        // The exception is not rethrown; a reload is launched instead, and finish still runs.
        with(viewModel) {
            viewModel.viewModelScope.launchSingleCancellableJob {
                retryLoad(viewModel, true)
            }
        }
    } finally {
        // Runs after success, early return, a false status, or any exception.
        finish()
    }
}
