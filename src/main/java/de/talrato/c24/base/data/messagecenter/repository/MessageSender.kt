/*
 * Sends a text message with an optional attachment for one ticket, then mirrors a successful reply
 * locally: the returned message is stored and the locally kept ticket is set back to open.
 */
package de.talrato.c24.base.data.messagecenter.repository

import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum
import de.talrato.c24.base.data.messagecenter.requests.SendNewMessageRequest
import de.talrato.c24.pages.profile.messagecenter.data.requests.SendNewMessageAttachment

class MessageSender(
    private val repository: MessageCenterRepositoryImpl,
    private val ticketId: Long,
    private val newMessage: CharSequence,
    private val file: MessageAttachmentWithTicket?
) {
    suspend operator fun invoke(): Boolean {
        val response = repository.messageCenterService.sendMessageForTicket(
            repository.tokenReceiver.token,
            ticketId,
            SendNewMessageRequest(newMessage.toString(), file?.let {
                SendNewMessageAttachment(it.fileName, it.content)
            })
        )

        val body = response.body()
        if (response.isSuccessful && body != null) {
            repository.messageInformationDao.insertOne(body.toEntity(ticketId))

            // after sending a new message, the stored ticket goes back into the open state
            val ticket = repository.ticketDao.getRatingSuspend(ticketId)
            // A ticket not yet stored locally is not created here, so only an existing row changes
            // status.
            if (ticket != null) {
                repository.ticketDao.insertOne(
                    ticket.copy(ticketStatus = TicketStatusEnum.Open)
                )
            }
        }

        // The result reflects only the HTTP status, so a successful call with a null body returns
        // true without writing anything locally.
        return response.isSuccessful
    }
}
