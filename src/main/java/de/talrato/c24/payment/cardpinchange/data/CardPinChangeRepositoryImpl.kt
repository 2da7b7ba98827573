/*
 * Implements the card PIN change repository by getting a token from the TokenProvider and sending
 * a request object through CardPinChangeService, with each call run on the default dispatcher.
 * verifyCardCode returns the parsed body, or null, while setPin returns nothing and reports
 * failure only by throwing NewPinResponseException.
 */
package de.talrato.c24.payment.cardpinchange.data

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.cardpinchange.newpin.data.NewPinResponseException
import kotlinx.coroutines.withContext

class CardPinChangeRepositoryImpl(
    private val cardPinChangeService: CardPinChangeService,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
) : CardPinChangeRepository {

    override suspend fun verifyCardCode(cardCode: String, cardId: Long): CardPinChangeResponse? =
        withContext(schedulerProvider.defaultDispatcher) {
            val token = tokenReceiver.getToken()
            val request = PostCardPinChangeCardCodeRequest(cardCode, cardId)

            cardPinChangeService.verifyCardCode(token, request).body()
        }

    override suspend fun setPin(
        cardPinChangeUuid: String,
        encryptedPin: String,
        cardId: Long,
        publicKey: String?,
        iv: String?,
    ) {
        withContext(schedulerProvider.defaultDispatcher) {
            val token = tokenReceiver.getToken()
            val request = PutCardPinChangeSetPinRequest(cardPinChangeUuid, encryptedPin, cardId, publicKey, iv)

            val response = cardPinChangeService.setPin(token, request)

            // Throws on any non-2xx status or on an explicit result of false, so a successful
            // response with no body, or with result true, passes without error.
            if (!response.isSuccessful || (response.body()?.result == false)) {
                throw NewPinResponseException()
            }
        }
    }
}
