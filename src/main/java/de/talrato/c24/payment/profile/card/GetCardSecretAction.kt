/*
 * Fetches a card's secret with the current token and returns the body on success or null on
 * failure; a successful response with no body also yields null.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.CardSecretResponse

internal suspend fun getCardSecretAction(
    target: CardRepositoryImpl,
    cardId: Long,
): CardSecretResponse? {
    val response = target.cardService.getCardSecret(target.tokenReceiver.token, cardId)
    return if (response.isSuccessful) {
        response.body()
    } else {
        null
    }
}
