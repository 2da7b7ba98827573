/*
 * List item for one message. Its values are passed positionally to MessageItemData, where
 * avatarRequest comes before attachments, the reverse of this constructor's order. It adds the
 * DiffItem identity check.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import coil.request.ImageRequest
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity

class UserMessageItem(
    messageId: Long? = null,
    ticketId: Long? = null,
    subject: CharSequence? = null,
    unreadMessageCount: Int = 0,
    date: CharSequence,
    attachments: List<MessageAttachmentWithTicket>?,
    avatarRequest: ImageRequest?,
    pendingState: MessagePendingEntity.PendingState,
    isOwnMessage: Boolean = true,
    userInitials: String = "",
    isRead: Boolean = false,
) : MessageItemData(
    messageId,
    ticketId,
    subject,
    unreadMessageCount,
    date,
    avatarRequest,
    attachments,
    pendingState,
    isOwnMessage,
    userInitials,
    isRead
),
    DiffItem {
    /**
     * Items count as the same entry whenever their ticketIds are equal, including when both are
     * null, so messages sharing a ticket compare as one.
     */
    override fun isItemTheSame(o: Any): Boolean = ticketId == (o as UserMessageItem).ticketId
}
