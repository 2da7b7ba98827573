/*
 * Runs on the view model's scope: the triple is unpacked into the shared MessageState, then
 * LiveData is updated in a fixed order.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum
import kotlinx.coroutines.launch

/** Applies the combined message result to state, publishes the closed flag and rebuilds the list. */
internal class ApplyResultHandler(
    private val viewModel: MessageViewModel
) : (Triple<List<MessageInformationEntity>, List<MessagePendingEntity>, TicketStatusEnum>) -> Unit {

    override fun invoke(
        result: Triple<List<MessageInformationEntity>, List<MessagePendingEntity>, TicketStatusEnum>
    ) {
        viewModel.viewModelScope.launch {
            val (messages, pendingMessages, ticketStatus) = result
            viewModel.state.run {
                this.messages = messages
                this.pendingMessages = pendingMessages
                this.ticketStatus = ticketStatus
            }
            // Compares against state after assignment, so only TicketStatusEnum.Closed yields
            // true; Open or any other status yields false.
            viewModel.closedLiveData.value = viewModel.state.ticketStatus == TicketStatusEnum.Closed
            viewModel.updateSupportInfo(viewModel.supportInfo)
            // Built last, so the published state already holds the new messages, pending list and
            // status.
            viewModel.stateLiveData.value = viewModel.buildMessageState()
        }
    }
}
