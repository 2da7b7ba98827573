/*
 * Holds the unread message center state, which Gson reads from snake_case JSON keys and
 * reloadMessageCenterStatus builds and posts.
 */
package de.talrato.c24.base.notifications.data

import com.google.gson.annotations.SerializedName

data class MessageCenterStatus(
    @SerializedName("unread_message_count")
    val unreadMessageCount: Int,
    @SerializedName("unread_tickets")
    val unreadTickets: List<Long>,
)
