/*
 * Sends a stored pending message through the checked send path, using the message's own ticket id.
 */
package de.talrato.c24.pages.profile.messagecenter.message.data

import de.talrato.c24.base.data.messagecenter.MessagePendingEntity

internal suspend fun MessageWorker.saveMessagePendingJob(
    pendingMessage: MessagePendingEntity,
) {
    // Null content is sent as an empty string.
    val pendingContent = pendingMessage.content ?: ""
    sendPendingMessageChecked(
        pendingContent,
        pendingMessage.ticketId,
        pendingMessage,
    )
}
