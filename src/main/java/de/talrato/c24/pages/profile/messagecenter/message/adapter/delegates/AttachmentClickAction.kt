/*
 * Acts as the click callback for one attachment link. It passes the message, ticket and attachment
 * ids plus the MIME type to the view holder's attachments listener.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity

class AttachmentClickAction(
    val ticketId: Long?,
    val messageId: Long?,
    val pendingState: MessagePendingEntity.PendingState,
    val viewHolder: UserMessageViewHolder,
    val ticket: MessageAttachmentWithTicket,
) :
    () -> Unit {

    override fun invoke() {
        // Nothing happens unless the state is SUCCESS. A null messageId or ticketId returns from
        // invoke before the listener runs.
        if (pendingState == MessagePendingEntity.PendingState.SUCCESS) viewHolder.attachmentsListener.onMessageAction(
            messageId ?: return,
            ticketId ?: return,
            ticket.id,
            ticket.mimeType
        )
    }
}
