/*
 * Reads a pending message's id, content and ticket id from the worker input, loads the stored
 * message and sends it. If sending throws, the message is saved in the ERROR state.
 */
package de.talrato.c24.pages.profile.messagecenter.message.data

import androidx.work.ListenableWorker.Result
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity

private suspend fun MessageWorker.markPendingMessageError(): Result {
    // Any exception, including one from the error-state update, ends as a failed result.
    return try {
        val pendingContent = inputData.getString("message_pending_content") ?: ""
        // A missing value, or one not stored as a Long, becomes -1. For the id, -1 leads to
        // failure on the next line.
        val pendingId = inputData.keyValueMap["message_pending_id"] as? Long ?: -1L
        val ticketId = inputData.keyValueMap["message_pending_ticket_id"] as? Long ?: -1L

        if (pendingId == -1L) {
            return Result.failure()
        }

        val pendingMessage = messageDao.getTicketWithMessages(pendingId)
            ?: return Result.failure()

        try {
            // A ticket id of 0 or more takes the checked send with that ticket, while -1 sends
            // without one. A null result from either send becomes failure.
            if (ticketId >= 0) {
                sendPendingMessageChecked(pendingContent, ticketId, pendingMessage)
            } else {
                sendPendingMessage(pendingContent, pendingMessage)
            } ?: Result.failure()
        } catch (e: Exception) {
            messageDao.fallbackInsertOne(
                pendingMessage.copy(pendingState = MessagePendingEntity.PendingState.ERROR),
            )
            throw e
        }
    } catch (e: Exception) {
        Result.failure()
    }
}
