package de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

/**
 * One row of the message center list: a ticket, or a message still waiting to be sent (then
 * [ticketId] is -1 and [pendingTicketId] names the local pending ticket).
 */
data class TicketItemData(
    val ticketId: Long,
    val pendingTicketId: String?,
    val title: String,
    val preview: String?,
    val updatedAt: Long?,
    val isPending: Boolean,
) : CornerTypeDelegate {
    override var cornerType: CornerType = CornerType.None

    override fun isItemTheSame(obj: Any): Boolean =
        obj is TicketItemData && obj.ticketId == ticketId && obj.pendingTicketId == pendingTicketId
}
