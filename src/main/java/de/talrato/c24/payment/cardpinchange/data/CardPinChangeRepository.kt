package de.talrato.c24.payment.cardpinchange.data

/**
 * Failure is reported differently. verifyCardCode returns null when no body arrives, while setPin
 * returns nothing and signals rejection by throwing.
 */
interface CardPinChangeRepository {

    /**
     * Verifies the user's [cardCode] for the card with [cardId].
     *
     * @return the response body, or null if the service delivered none
     */
    suspend fun verifyCardCode(cardCode: String, cardId: Long): CardPinChangeResponse?

    /**
     * Submits the user's [encryptedPin] for updating.
     *
     * @throws NewPinResponseException if the service responded, but the request was not considered
     * successful (i.e. not within the 2xx HTTP code range, or result=false)
     */
    suspend fun setPin(
        cardPinChangeUuid: String,
        encryptedPin: String,
        cardId: Long,
        publicKey: String?,
        iv: String?,
    )
}
