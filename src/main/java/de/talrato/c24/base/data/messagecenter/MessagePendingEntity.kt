/*
 * Room row in the messages_pending table for a message kept locally before or while it is sent. It
 * holds both ticket ids, the text or attachment, a PendingState and optional error text, and
 * createdAt also serves as its Timestamped date.
 */
package de.talrato.c24.base.data.messagecenter

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "messages_pending")
data class MessagePendingEntity(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Long,
    @JvmField val ticketId: Long,
    @JvmField val pendingTicketId: String,
    @JvmField val content: String?,
    @JvmField val attachment: MessageAttachmentWithTicket?,
    @JvmField val attachmentUri: String?,
    @JvmField val pendingState: PendingState,
    @JvmField val errorText: String? = null,
    @ColumnInfo("created_at")
    @JvmField val createdAt: Date = Date()
) : Timestamped {

    /** The creation time is the Timestamped date, as in MessageInformationEntity. */
    override fun getDate(): Date = createdAt

    enum class PendingState {
        NONE,
        FETCH,
        SEND,
        LOADING,
        ERROR,
        SUCCESS,
    }
}
