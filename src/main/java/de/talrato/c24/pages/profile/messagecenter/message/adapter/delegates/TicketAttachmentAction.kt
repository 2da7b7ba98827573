/*
 * Callable stored per attachment; invoking it forwards the ticket id, the message id, and the
 * attachment's id and mime type to the parent holder's attachments listener.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket

class TicketAttachmentAction(
    val parent: UserErrorViewHolder,
    val ticketId: Long,
    val messageId: Long,
    val ticket: MessageAttachmentWithTicket
) : () -> Unit {
    override fun invoke() {
        parent.attachmentsListener.onMessageAction(
            ticketId,
            messageId,
            ticket.id,
            ticket.mimeType
        )
    }
}
