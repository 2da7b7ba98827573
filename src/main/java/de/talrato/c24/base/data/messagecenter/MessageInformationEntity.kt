/*
 * Flat stored form of a message, produced by MessageInformation.toEntity, with JVM fields readable
 * directly from Java; its date for Timestamped is createdAt.
 */
package de.talrato.c24.base.data.messagecenter

import de.talrato.c24.base.data.messagecenter.enums.SenderEnum
import java.util.Date

data class MessageInformationEntity(
    @JvmField val messageId: Long,
    @JvmField val ticketId: Long,
    @JvmField val plainContent: String,
    @JvmField val htmlContent: String?,
    @JvmField val createdAt: Date,
    @JvmField val sender: SenderEnum,
    @JvmField val attachments: List<MessageAttachmentWithTicket>?,
    @JvmField val agent: MessageAgent?
) : Timestamped {

    override fun getDate(): Date = createdAt
}
