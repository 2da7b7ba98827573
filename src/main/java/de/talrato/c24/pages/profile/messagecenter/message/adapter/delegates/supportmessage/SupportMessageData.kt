package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import de.talrato.c24.base.adapter.DiffItem

/**
 * Data class that contains all information needed to bind the support message item
 *
 * @param ticketId relevant ticketId
 * @param messageId unique id of the support agent message
 * @param text message of the support agent
 * @param autoLinkMask auto mask of the uris contained in the message that will be transformed into links
 * @param isAgent indicates if it's message from support agent
 * @param agentName agent name
 * @param agentPhoto agent photo url
 * @param isBubbleVisible indicates if the agent profile pic bubble needs to be visible or not
 * @param roundedCorners corners of the bubble that need to be rounded
 */

data class SupportMessageData(
    val ticketId: Long,
    val messageId: Long,
    val text: CharSequence,
    val autoLinkMask: Int,
    val isAgent: Boolean,
    val agentName: String?,
    val agentAlias: String?,
    val agentPhoto: String?,
    val isBubbleVisible: Boolean = true,
    val roundedCorners: List<Int> = listOf(53),
) : DiffItem {
    /**
     * Two items are the same when both ticket and message id match; other fields only count as
     * content changes. The cast throws for any other type, so compare only with
     * SupportMessageData.
     */
    override fun isItemTheSame(other: Any) = ticketId == (other as SupportMessageData).ticketId && messageId == other.messageId

    /** The message text as plain text (what a long press hands on). */
    val message: String
        get() = text.toString()
}
