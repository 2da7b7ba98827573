package de.talrato.c24.base.data.messagecenter

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum

/**
 * Embedded fields are flattened into this table's columns; when all of them are null, Room reads
 * the embedded object back as null.
 */
@Entity(tableName = "tickets")
data class TicketEntity(
    @ColumnInfo(name = "ticket_id")
    @PrimaryKey
    val ticketId: Long,
    @ColumnInfo(name = "ticket_name")
    val ticketName: String,
    @ColumnInfo(name = "ticket_status")
    val ticketStatus: TicketStatusEnum,
    @Embedded
    val latestMessage: MessageInformation?,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long?,
    @Embedded
    val satisfactionRating: MessageRating?
)
