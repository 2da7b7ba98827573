/*
 * Fetches the rating of one ticket, stores it locally only when the call succeeds with a body, and
 * returns the raw response so callers can inspect its status.
 */
package de.talrato.c24.base.data.messagecenter.repository

import de.talrato.c24.base.data.messagecenter.MessageRating
import retrofit2.Response

class RatingFetcher(
    private val repository: MessageCenterRepositoryImpl,
    private val ticketId: Long
) {
    suspend operator fun invoke(): Response<MessageRating> {
        val response = repository.messageCenterService.getRatingForTicket(repository.tokenReceiver.token, ticketId)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            repository.messageRatingDao.insertOne(body.toEntity(ticketId))
        }
        return response
    }
}
