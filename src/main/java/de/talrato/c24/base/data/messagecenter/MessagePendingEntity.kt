package de.talrato.c24.base.data.messagecenter

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room treats an id of 0 as unset on insert and generates one; createdAt defaults to construction
 * time.
 */
@Entity(tableName = "messages_pending")
data class MessagePendingEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val ticketId: Long,
    val pendingTicketId: String,
    val content: String?,
    val attachment: MessageAttachmentWithTicket?,
    val attachmentUri: String?,
    val pendingState: PendingState,
    val errorText: String? = null,
    @ColumnInfo("created_at")
    val createdAt: Date = Date()
) : Timestamped {

    /** The creation time is the Timestamped date, as in MessageInformationEntity. */
    override fun getDate(): Date = createdAt

    /**
     * Delivery state of a message not yet confirmed as sent.
     */
    enum class PendingState {
        NONE,
        FETCH,
        SEND,
        LOADING,
        ERROR,
        SUCCESS,
    }
}
