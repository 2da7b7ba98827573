/*
 * Holds one attachment parsed from JSON under snake_case keys; its fields are private, so
 * toTicketAttachment is the only way to read them.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageAttachmentDto(
    @SerializedName(value = "attachment_id")
    private val id: Long,
    @SerializedName(value = "filename")
    private val fileName: String,
    @SerializedName(value = "mime_type")
    private val mimeType: String,
    @SerializedName(value = "content")
    private val content: String?
) : Parcelable, SafeLoggable {

    /**
     * Logs only the MIME type, leaving name, id and content out.
     */
    override fun getSafeLog(): String {
        return "MessageAttachmentDto(mimeType='$mimeType')"
    }

    fun toTicketAttachment(ticketId: Long, messageId: Long): MessageAttachmentWithTicket {
        // ticketId and messageId swap places here to match the constructor order.
        return MessageAttachmentWithTicket(id, messageId, ticketId, fileName, mimeType, content)
    }
}
