package de.talrato.c24.payment.contact.message.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Waits one second, then clears the pending scroll request in the UI state.
internal class ResetErrorStateJob(
    private val viewModel: ContactMessageViewModel,
) {
    suspend operator fun invoke() {
        delay(1_000L)
        viewModel.uiState.update {
            it.copy(
                scrollToSpecificTransaction = 0,
                scrollToBottom = false,
            )
        }
    }
}
