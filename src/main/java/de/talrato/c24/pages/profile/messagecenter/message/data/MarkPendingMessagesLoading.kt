/*
 * Finds every pending message for a ticket subject, moves each one onto the given ticket id in the
 * LOADING state, and saves the messages one at a time.
 */
package de.talrato.c24.pages.profile.messagecenter.message.data

import de.talrato.c24.base.data.messagecenter.MessagePendingEntity

private suspend fun MessageWorker.markPendingMessagesLoading(ticketSubject: String, ticketId: Long) {
    messageDao.getTicketIds(ticketSubject).forEach { pendingMessage ->
        messageDao.fallbackInsertOne(
            pendingMessage.copy(
                ticketId = ticketId,
                pendingState = MessagePendingEntity.PendingState.LOADING,
            ),
        )
    }
}
