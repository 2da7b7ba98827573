/*
 * Holds one message as parsed from JSON, with its sender, optional agent and attachments, and
 * turns it into a MessageInformationEntity for a given ticket. toEntity converts the createdAt
 * seconds to a Date and gives every attachment the message and ticket ids.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.messagecenter.enums.SenderEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class MessageInformation(
    @SerializedName(value = "message_id")
    private val messageId: Long,
    @SerializedName(value = "content")
    private val content: String,
    @SerializedName(value = "html")
    private val html: String?,
    @SerializedName(value = "created_at")
    private val createdAt: Long,
    @SerializedName(value = "sender")
    private val sender: SenderEnum,
    @SerializedName(value = "attachment")
    private val attachment: MessageAttachmentDto?,
    @SerializedName(value = "attachments")
    private val attachments: List<MessageAttachmentDto>?,
    @SerializedName(value = "agent")
    private val agent: MessageAgentDto?

) : Parcelable, SafeLoggable {

    /**
     * Logs only whether an attachment exists and the agent's own safe log, leaving content and
     * HTML out.
     */
    override fun getSafeLog(): String {
        return "MessageInformation(attachment=${attachment != null}, agent=${
            agent?.getSafeLog()
        })"
    }

    fun toEntity(ticketId: Long): MessageInformationEntity {
        // Internally we store timestamps in milliseconds, convert here
        val date = Date(createdAt * 1000)
        // The single attachment is used only when the attachments list is missing. When both
        // exist, the list wins, and when neither exists, the result is null. For example,
        // attachments=null with attachment=A gives [A].
        val attachmentsWithTicket =
            if (attachments == null && attachment != null) {
                listOf(attachment.toTicketAttachment(ticketId, messageId))
            } else {
                attachments?.map { it.toTicketAttachment(ticketId, messageId) }
            }
        return MessageInformationEntity(
            messageId,
            ticketId,
            content,
            html,
            date,
            sender,
            attachmentsWithTicket,
            agent?.toMessageAgent()
        )
    }
}
