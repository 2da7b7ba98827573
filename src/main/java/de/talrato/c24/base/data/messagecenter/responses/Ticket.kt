/*
 * Maps one ticket from the service's JSON, through Gson field names, onto a data class. It also
 * turns the ticket into the TicketEntity row that the repository stores after a ticket is created.
 */
package de.talrato.c24.base.data.messagecenter.responses

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.messagecenter.MessageInformation
import de.talrato.c24.base.data.messagecenter.MessageRating
import de.talrato.c24.base.data.messagecenter.TicketEntity
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum

/**
 * A message center ticket as the service sends it (the fields of the stored ticket row).
 */
data class Ticket(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: TicketStatusEnum,
    @SerializedName("latest_message")
    val latestMessage: MessageInformation?,
    @SerializedName("updated_at")
    val updatedAt: Long?,
    @SerializedName("satisfaction_rating")
    val satisfactionRating: MessageRating?
) {
    /**
     * The six fields are copied by position, so their order must match TicketEntity's constructor.
     * latestMessage, updatedAt and satisfactionRating may be null.
     */
    fun toMessageCenterTicket(): TicketEntity =
        TicketEntity(id, name, status, latestMessage, updatedAt, satisfactionRating)
}
