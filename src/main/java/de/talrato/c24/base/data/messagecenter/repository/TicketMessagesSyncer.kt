/*
 * Syncs one ticket's messages into local storage and returns whichever response ended the work.
 */
package de.talrato.c24.base.data.messagecenter.repository

import retrofit2.Response

class TicketMessagesSyncer(
    private val repository: MessageCenterRepositoryImpl,
    private val ticketId: Long
) {
    suspend operator fun invoke(): Response<*> {
        // if the ticket isn't stored locally yet, fetch all tickets first
        if (repository.ticketDao.getRatingSuspend(ticketId) == null) {
            val tickets = repository.messageCenterService.getAllTickets(repository.tokenReceiver.token)
            val body = tickets.body()

            if (!tickets.isSuccessful || body == null) {
                // A failed ticket-list call, or one with no body, is returned in place of a
                // messages response, so the result type is Response<*>.
                return tickets
            }

            repository.ticketDao.insertAll(body.map { it.toMessageCenterTicket() })
        }

        val response = repository.messageCenterService.getMessagesForTicket(repository.tokenReceiver.token, ticketId)
        val responseMessages = response.body()
        // A null or empty message list writes nothing, yet the response is still returned.
        if (response.isSuccessful && responseMessages?.isNotEmpty() == true) {
            repository.messageInformationDao.insertAll(responseMessages.map { it.toEntity(ticketId) })
        }
        return response
    }
}
