/*
 * Open base class carrying the fields shared by message rows: ids, subject, date, avatar request,
 * attachments, pending state, and read and own-message flags.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import coil.request.ImageRequest

import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity

/**
 * Only date, avatarRequest, attachments and pendingState have no default; an omitted isOwnMessage
 * counts as true.
 */
open class MessageItemData(
    val messageId: Long? = null,
    val ticketId: Long? = null,
    val subject: CharSequence? = null,
    val count: Int = 0,
    val date: CharSequence,
    val avatarRequest: ImageRequest?,
    val attachments: List<MessageAttachmentWithTicket>?,
    val pendingState: MessagePendingEntity.PendingState,
    val isOwnMessage: Boolean = true,
    val userInitials: String = "",
    val isRead: Boolean = false
)
