/*
 * Message row item built on MessageItemData. It takes at most one attachment and wraps it as a
 * one-item list or null. It adds a reply id, a ticket number and an editable flag, and it matches
 * rows by message id, reply id and date.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import coil.request.ImageRequest

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity

class TicketMessageData(
    messageId: Long? = null,
    ticketId: Long? = null,
    subject: CharSequence? = null,
    count: Int = 0,
    date: CharSequence,
    ticket: MessageAttachmentWithTicket?,
    avatarRequest: ImageRequest?,
    pendingState: MessagePendingEntity.PendingState,
    val replyId: Long? = 0,
    val ticketNumber: String? = null,
    isOwnMessage: Boolean = true,
    userInitials: String = "",
    isRead: Boolean = false,
    val isEditable: Boolean = true
) : MessageItemData(
    messageId = messageId,
    ticketId = ticketId,
    subject = subject,
    count = count,
    date = date,
    attachments = if (ticket != null) listOf(ticket) else null,
    pendingState = pendingState,
    isOwnMessage = isOwnMessage,
    avatarRequest = avatarRequest,
    userInitials = userInitials,
    isRead = isRead
), DiffItem {
    override fun isItemTheSame(other: Any?): Boolean {
        // Throws for null or another type; an equal messageId with a different replyId or date
        // counts as a different row.
        other as TicketMessageData

        return messageId == other.messageId &&
            replyId == other.replyId &&
            date == other.date
    }
}
