package de.talrato.c24.base.notifications.data

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.messagecenter.service.MessageCenterService
import org.koin.java.KoinJavaComponent

/** Whether a message-center ticket has messages the user has not read. */
data class TicketMetaData(val unread: Boolean)

/** A message-center ticket as the message-center status reads it. */
data class MessageCenterTicket(val id: Long, val metaData: TicketMetaData)

/** The user's message-center tickets. */
data class MessageCenterTickets(val data: List<MessageCenterTicket>)

/**
 * The user's message-center tickets with unread messages, as the message center reports them
 * (none when no one is logged in or the request fails).
 */
suspend fun AccountRepository.getTickets(): MessageCenterTickets {
    val token = getToken() ?: return MessageCenterTickets(emptyList())
    val response = KoinJavaComponent.get<MessageCenterService>(MessageCenterService::class.java).getUnreadTicketIds(token)
    val unreadTicketIds = if (response.isSuccessful) response.body()?.unreadTickets.orEmpty() else emptyList()
    return MessageCenterTickets(unreadTicketIds.map { MessageCenterTicket(it, TicketMetaData(unread = true)) })
}
