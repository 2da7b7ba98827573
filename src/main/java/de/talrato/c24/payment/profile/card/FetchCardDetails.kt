/*
 * Requests details for one logical card from the card service, sending the stored auth token and
 * the given public key wrapped in a request object. On success it returns the response body, which
 * may itself be null. On an unsuccessful response it overwrites two stored preference entries with
 * empty values and a zero expiry, then returns null.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.CardDetailsResponse
import de.talrato.c24.base.data.banking.card.GetCardPinPublicKeyResponse
import kotlinx.coroutines.CoroutineScope

class FetchCardDetails(
    val repository: CardRepositoryImpl,
    val cardId: Long,
    val publicKey: String
) : suspend (CoroutineScope) -> CardDetailsResponse? {
    override suspend fun invoke(calledWith: CoroutineScope): CardDetailsResponse? {
        val response = repository.cardService.getCardDetails(
            authorization = repository.tokenReceiver.getToken(),
            logicalCardId = cardId,
            getCardPinPublicKeyResponse = GetCardPinPublicKeyResponse(publicKey = publicKey)
        )
        // A null result can mean either a failed request or a successful response with no body,
        // and callers cannot tell which.
        val responseBody = if (response.isSuccessful) {
            response.body()
        } else {
            // Clear the stored card session and public keys when the request fails
            repository.prefsUtil.run {
                putStringWithExpiry("pay_secure_card_session_key", "", 0, null)
                putStringWithExpiry("pay_secure_card_public_key", "", 0, null)
            }
            null
        }
        return responseBody
    }
}
