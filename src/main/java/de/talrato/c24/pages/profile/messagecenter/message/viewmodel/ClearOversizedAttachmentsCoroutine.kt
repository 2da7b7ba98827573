/*
 * Deletes pending messages whose send failed with the attachment-size error, found through the
 * send-message use case's repository by message id or by ticket id.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity

internal class ClearOversizedAttachmentsCoroutine(
    private val viewModel: MessageViewModel
) {
    suspend fun run() {
        val useCase = viewModel.sendMessageUseCase
        val messageId = viewModel.messageId
        val ticketId = viewModel.ticketId
        val repository = useCase.repository
        // A message id of 0 or more selects lookup by message; a negative one, such as -1, uses
        // the ticket id.
        val pendingMessages = if (messageId >= 0L) {
            repository.getPendingMessagesByMessageId(messageId)
        } else {
            repository.getPendingMessagesByTicketId(ticketId)
        }
        // Remove pending messages that failed because of an oversized attachment
        val oversizedMessages = pendingMessages.filter {
            // The match is on the localized error text, so stored text must equal the current
            // resource string.
            it.state == MessagePendingEntity.PendingState.ERROR &&
                it.errorMessage == useCase.context.getString(R.string.message_center_attachment_file_size_error)
        }
        if (oversizedMessages.isNotEmpty()) {
            repository.deletePendingMessages(oversizedMessages)
        }
    }
}
