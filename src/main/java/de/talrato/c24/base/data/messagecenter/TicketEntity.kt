/*
 * Room row in the tickets table, keyed by ticket_id, with the ticket's name, status and an
 * optional update time as columns.
 */
package de.talrato.c24.base.data.messagecenter

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum

@Entity(tableName = "tickets")
data class TicketEntity(
    @ColumnInfo(name = "ticket_id")
    @PrimaryKey
    @JvmField val ticketId: Long,
    @ColumnInfo(name = "ticket_name")
    @JvmField val ticketName: String,
    @ColumnInfo(name = "ticket_status")
    @JvmField val ticketStatus: TicketStatusEnum,
    @Embedded
    @JvmField val latestMessage: MessageInformation?,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long?,
    @Embedded
    @JvmField val satisfactionRating: MessageRating?
)
