package de.talrato.c24.base.data.messagecenter.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the ids of the tickets with unread messages; null when the service gives no answer.
 */
class RetryLoadAction(
    private val repository: MessageCenterRepositoryImpl
) : suspend (CoroutineScope) -> List<Long>? {
    override suspend fun invoke(p1: CoroutineScope): List<Long>? {
        val response = repository.messageCenterService.getUnreadTicketIds(repository.tokenReceiver.token)
        return if (response.isSuccessful) response.body()?.unreadTickets else null
    }
}
