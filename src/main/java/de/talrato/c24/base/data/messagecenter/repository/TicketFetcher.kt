/*
 * Downloads one ticket by id and stores it converted to the local ticket model; the result only
 * tells whether the HTTP call succeeded.
 */
package de.talrato.c24.base.data.messagecenter.repository

class TicketFetcher(
    private val repository: MessageCenterRepositoryImpl,
    private val ticketId: Long
) {
    suspend operator fun invoke(): Boolean {
        val response = repository.messageCenterService.getTicketById(repository.tokenReceiver.token, ticketId)
        val responseTicket = response.body()
        if (response.isSuccessful && responseTicket != null) {
            repository.ticketDao.insertOne(responseTicket.toMessageCenterTicket())
        }
        return response.isSuccessful
    }
}
