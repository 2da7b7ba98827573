/*
 * Sends the typed message to the loaded contact and writes the outcome into the UI state. A
 * launched child coroutine turns the submit spinner on if no result has arrived after 500 ms. A
 * true result clears the input and marks the message sent. Any other result sets an error network
 * state, and a ContactMessageException opens a dialog whose OK button runs ClearViewStateAction.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.payment.contact.message.data.ContactMessageException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.sendMoneyRequestMessage(viewModel: ContactMessageViewModel) {
    // Null until sendMessage returns; the delayed spinner check reads it.
    val resultHolder = Ref.ObjectRef<Any?>()
    launch { hideLoadingAfterDelay(resultHolder, viewModel) }

    val contactBookItemWithImage = viewModel._uiState.value.contactBookItem
    if (contactBookItemWithImage != null) {
        try {
            resultHolder.element = viewModel.sendContactMessageUseCase.sendMessage(
                viewModel._uiState.value.message,
                contactBookItemWithImage.item,
            )
            if (resultHolder.element == true) {
                viewModel._uiState.update { state ->
                    state.copy(message = "", messageSent = true, networkState = NetworkState.None)
                }
            } else {
                viewModel._uiState.update { state ->
                    state.copy(networkState = NetworkState.Error)
                }
            }
        } catch (exception: ContactMessageException) {
            viewModel._uiState.update { state ->
                state.copy(
                    showErrorDialog = DialogData(
                        message = viewModel.app.getString(R.string.contact_money_user_not_eligible_for_message_send),
                        positiveButton = viewModel.app.getString(R.string.dialog_ok),
                        positiveCtaCallback = ClearViewStateAction(viewModel),
                    ),
                )
            }
        }
    }
    // Runs after success, a non-true result, a caught ContactMessageException, or when no contact
    // is loaded.
    viewModel._uiState.update { state -> state.copy(isSubmitButtonLoading = false) }
}
