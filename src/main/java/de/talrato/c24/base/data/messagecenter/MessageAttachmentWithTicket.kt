/*
 * Stores an attachment together with its message and ticket ids under camelCase JSON keys. Only
 * content is meant to change: withContent builds a copy that keeps every other field.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class MessageAttachmentWithTicket(
    @SerializedName(value = "id")
    val id: Long,
    @SerializedName(value = "messageId")
    val messageId: Long,
    @SerializedName(value = "ticketId")
    val ticketId: Long,
    @SerializedName(value = "fileName")
    val fileName: String,
    @SerializedName(value = "mimeType")
    val mimeType: String,
    @SerializedName(value = "content")
    val content: String?,
    @SerializedName(value = "creationDate")
    private val creationDate: Date = Date()
) : Parcelable {
    /** This attachment with its content replaced by [content] (see the companion's withContent). */
    fun withContent(content: String?) = withContent(this, content)

    /**
     * Passing creationDate through keeps the first creation time; leaving it out would let the
     * default Date() stamp the copy with the current time.
     */
    companion object {
        /**
         * Returns a copy of [attachment] with its content replaced by [content].
         */
        fun withContent(attachment: MessageAttachmentWithTicket, content: String?) = MessageAttachmentWithTicket(
            attachment.id, attachment.messageId, attachment.ticketId, attachment.fileName, attachment.mimeType,
            content, attachment.creationDate
        )
    }
}
