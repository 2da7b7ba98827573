package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import kotlinx.coroutines.launch

/** Collects pending messages. If a pending message has a valid ticket id, the ticket is loaded,
 * the message is resent and the in-progress flag is set; otherwise the pending list is published
 * to the UI state. */
internal class PendingMessagesHandler(
    private val viewModel: MessageViewModel
) : (List<MessagePendingEntity>) -> Unit {

    override fun invoke(pendingMessages: List<MessagePendingEntity>) {
        // Only the first pending message with a positive ticket id counts; zero or negative ids
        // fall through to publishing the list.
        val ticketId = pendingMessages.find { it.ticketId > 0 }?.ticketId
        if (ticketId != null) {
            viewModel.viewModelScope.launch {
                viewModel.viewModelScope.launch {
                    viewModel.ticketId = ticketId
                    viewModel.ticket = viewModel.messageCenterRepository.refreshTicket(ticketId)
                    viewModel.ticketLiveData.value = viewModel.buildTicketUpdate(viewModel.ticket)
                    viewModel.syncRatingState()
                    viewModel.messageCenterRepository.resendMessage(ticketId)
                }
                // The inner launch is not joined, so this flag is set without waiting for the
                // refresh and resend.
                viewModel.inProgress.value = true
            }
        } else {
            viewModel.state.pendingMessages = pendingMessages
            viewModel.stateLiveData.value = viewModel.buildMessageState()
        }
    }
}
