/*
 * Holds one snapshot of the message-center list: the archive filter, refresh and error flags, the
 * tickets, the pending messages, the unread ticket ids (which may be null) and the archived count.
 */
package de.talrato.c24.pages.profile.messagecenter

import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.TicketEntity

data class MessageCenterListState(
    val isArchivedOnly: Boolean,
    val isRefreshing: Boolean,
    val isError: Boolean,
    val tickets: List<TicketEntity>,
    val pendingMessages: List<MessagePendingEntity>,
    val unreadTicketList: List<Long>?,
    val archivedMessageCount: Int,
)
