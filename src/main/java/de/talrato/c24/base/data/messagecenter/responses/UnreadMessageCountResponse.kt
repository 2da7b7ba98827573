package de.talrato.c24.base.data.messagecenter.responses

import com.google.gson.annotations.SerializedName

/**
 * The service's unread count: how many messages are unread, and in which tickets.
 */
data class UnreadMessageCountResponse(
    @SerializedName("unread_message_count")
    val unreadMessageCount: Int,
    @SerializedName("unread_tickets")
    val unreadTickets: List<Long>,
)
