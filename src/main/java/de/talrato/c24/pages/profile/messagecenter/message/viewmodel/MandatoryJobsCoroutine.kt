package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response

internal class MandatoryJobsCoroutine(
    private val viewModel: MessageViewModel
) {

    /**
     * Waits 10 seconds, runs one round of jobs, then launches the next round. The jobs repeat until
     * mandatoryJob is cancelled or viewModelScope ends.
     */
    suspend operator fun invoke() {
        runCatching {
            delay(10_000L)

            when {
                // A negative ticketId sets the error state and makes no repository calls.
                viewModel.ticketId < 0L -> viewModel.errorState.value =
                    viewModel.errorStateValue()
                else -> {
                    // Taken before the network calls so the size check below can see messages
                    // added meanwhile.
                    val pendingMessagesSize =
                        viewModel.state.pendingMessages.size
                    val messageResponse: Response<*> =
                        viewModel.repository.resendMessage(viewModel.ticketId)
                    val markAsReadSuccess =
                        viewModel.repository.markAsRead(ticketId = viewModel.ticketId)

                    // Pending messages added while the calls above were running need one more call
                    if (viewModel.state.pendingMessages.size > pendingMessagesSize) {
                        viewModel.repository.retryPending(ticketId = viewModel.ticketId)
                    }
                    // The error state is set if either the resend response or markAsRead fails.
                    if (messageResponse.isSuccessful && markAsReadSuccess) {
                        // Nothing to do
                    } else {
                        viewModel.errorState.value =
                            viewModel.errorStateValue()
                    }
                }
            }
        }.onFailure {
            // Cancellation ends the chain. Other failures are only logged and the next round is scheduled.
            if (it is CancellationException) throw it
            viewModel.logInfo("[MessageViewModel] Error running mandatory jobs: ${it.message}")
            viewModel.logInfo("[MessageViewModel] ${it.stackTraceToString()}")
        }
        // Schedule the next round of jobs
        viewModel.mandatoryJob?.cancel()
        // Keeping the job lets the chain be cancelled through mandatoryJob.
        viewModel.mandatoryJob = viewModel.viewModelScope.launch {
            MandatoryJobsCoroutine(
                viewModel = viewModel
            ).invoke()
        }
    }
}
