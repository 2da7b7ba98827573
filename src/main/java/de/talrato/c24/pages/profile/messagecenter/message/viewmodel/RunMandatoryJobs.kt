/*
 * Refreshes a ticket's messages and marks the current message read in parallel, then derives the
 * out-of-time flag from both HTTP responses. Nothing runs without viewModel.ticketDetails. Loading
 * is posted true and both async jobs are awaited. serviceOutOfTime becomes false when both
 * succeed, or true with stateLiveData refreshed when the ticket response counts as out of time or
 * either code is 418. After the try, finishLoading runs and the UI state is rebuilt from the
 * ticket details.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.ResponseBodyException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RunMandatoryJobs(private val viewModel: MessageViewModel) {
    suspend operator fun invoke(
        viewModelScope: CoroutineScope
    ) {
        val ticket = viewModel.ticketDetails ?: return
        viewModel.messageState.ticketStatus = ticket.ticketStatus
        try {
            viewModel.loadingLiveData.postValue(true)
            // This local shadows the outer ticket only inside the try, so buildUiState below still
            // receives the ticket details.
            val ticket = viewModelScope.async {
                // The ticket refresh as a Response, so its status code can be checked below.
                viewModel.messageCenterRepository.refreshTicketMessages(viewModel.ticketId)
            }
            val messages = viewModelScope.async {
                MarkCurrentMessageAsReadCoroutine(viewModel).run()
            }

            // awaitAll rethrows the first failure into the catch below; getCompleted is called
            // only after both jobs have finished.
            awaitAll(ticket, messages)
            val ticketDeferred = ticket.getCompleted()
            val responses = listOf(ticketDeferred, messages.getCompleted())
            val ticketServiceOutOfTime = viewModel.isServiceOutOfTime(ticketDeferred)

            // Branches are checked in order. If none matches, e.g. a 500 on the ticket and 200 on
            // the read call, serviceOutOfTime keeps its previous value.
            when {
                responses.all { it.isSuccessful } -> {
                    viewModel.serviceOutOfTime = false
                }

                ticketServiceOutOfTime -> {
                    viewModel.serviceOutOfTime = true
                    viewModel.stateLiveData.value = viewModel.currentState()
                }

                // Any HTTP 418 answer also marks the service as out of time
                responses.map { it.code() }.count { it == 418 } > 0 -> {
                    viewModel.serviceOutOfTime = true
                    viewModel.stateLiveData.value = viewModel.currentState()
                }
            }
            // On the exception path this post is skipped.
            viewModel.loadingLiveData.postValue(false)
        } catch (e: Exception) {
            viewModel.logInfo("[MessageViewModel] Error running mandatory jobs: ${e.message}")
            viewModel.logInfo("[MessageViewModel] ${e.stackTraceToString()}")
            // Only a failure whose cause is ResponseBodyException sets the flag; any other
            // exception is only logged.
            if (e.cause is ResponseBodyException) {
                viewModel.serviceOutOfTime = true
                viewModel.stateLiveData.value = viewModel.currentState()
            }
        }

        viewModel.finishLoading()

        with(viewModel) {
            uiStateLiveData.value = buildUiState(ticket)
        }
    }
}
