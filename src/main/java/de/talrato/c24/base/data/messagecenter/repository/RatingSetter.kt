/*
 * Sends a chosen rating for one ticket and, when the server answers successfully with a body,
 * stores the returned rating locally; the raw response is returned either way.
 */
package de.talrato.c24.base.data.messagecenter.repository

import de.talrato.c24.base.data.messagecenter.MessageRating
import de.talrato.c24.base.data.messagecenter.enums.RatingEnum
import de.talrato.c24.base.data.messagecenter.requests.MessageRatingRequest
import retrofit2.Response

class RatingSetter(
    private val repository: MessageCenterRepositoryImpl,
    private val ticketId: Long,
    private val rating: RatingEnum
) {
    suspend operator fun invoke(): Response<MessageRating> {
        val ratingResponse = repository.messageCenterService.setRatingForTicket(
            repository.tokenReceiver.token,
            ticketId,
            MessageRatingRequest(rating.value)
        )
        val body = ratingResponse.body()
        if (ratingResponse.isSuccessful && body != null) {
            repository.messageRatingDao.insertOne(body.toEntity(ticketId))
        }
        return ratingResponse
    }
}
