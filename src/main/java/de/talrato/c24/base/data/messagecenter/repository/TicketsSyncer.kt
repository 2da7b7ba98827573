package de.talrato.c24.base.data.messagecenter.repository

class TicketsSyncer(
    private val repository: MessageCenterRepositoryImpl
) {
    suspend operator fun invoke(): Boolean {
        // messageEvents stays true while the ticket request runs and is set back to false once the
        // request ends, whether it returns a response or throws.
        repository.messageEvents.value = true
        try {
            val allTickets = repository.messageCenterService.getAllTickets(repository.tokenReceiver.token)
            val body = allTickets.body()
            if (allTickets.isSuccessful && body != null) {
                repository.ticketDao.insertAll(body.map { it.toMessageCenterTicket() })
            }
            return allTickets.isSuccessful
        } finally {
            repository.messageEvents.value = false
        }
    }
}
