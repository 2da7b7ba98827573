package de.talrato.c24.base.data.messagecenter

import de.talrato.c24.base.data.messagecenter.enums.SenderEnum
import java.util.Date

data class MessageInformationEntity(
    val messageId: Long,
    val ticketId: Long,
    val plainContent: String,
    val htmlContent: String?,
    val createdAt: Date,
    val sender: SenderEnum,
    val attachments: List<MessageAttachmentWithTicket>?,
    val agent: MessageAgent?
) : Timestamped {

    /**
     * Reports createdAt, already converted to milliseconds in toEntity, as the Timestamped date.
     */
    override fun getDate(): Date = createdAt
}
