/*
 * Finds the card that a Google Pay flow token refers to. The Base64 token is decoded to UTF-8 JSON
 * and parsed into a GooglePayFlowTokenDto. Its accountPanSuffix is then matched against the last
 * four characters of each stored card number.
 */
package de.talrato.c24.payment.cardsettings.useCases

import com.google.gson.Gson
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.payment.cardsettings.googlepay.GooglePayFlowTokenDto
import de.talrato.c24.payment.exceptions.CardExceptionReason
import de.talrato.c24.payment.exceptions.ErrorWrapperException
import okio.ByteString.Companion.decodeBase64

class PendingCardFinder(
    private val cardRepository: CardRepository,
) {

    suspend fun findPendingCard(flowTokenBase64: String?): LogicalCardDataEntity {

        // decodes the base64 string and create the GooglePayFlowTokenDto object
        val flowTokenData = flowTokenBase64
            ?.decodeBase64()
            ?.utf8()
            ?.takeIf { it.isNotBlank() }
            ?: throw ErrorWrapperException(CardExceptionReason.NO_FLOW_TOKEN_DATA_PROVIDED)

        // Gson throws on malformed JSON, and that exception is not turned into an
        // ErrorWrapperException here.
        val flowTokenDto: GooglePayFlowTokenDto = Gson().fromJson(flowTokenData, GooglePayFlowTokenType().getType())

        // get the pending card from the cards details, based on the suffix of the decoded flow token.
        val pendingCards = cardRepository.loadCardDetails()
        // The first match wins. For example, a number ending 1234 gives takeLast(4) = "1234",
        // which matches the suffix "1234". Cards with a null number never match.
        val pendingCard = pendingCards?.firstOrNull { card ->
            card.cardNumber?.takeLast(4) == flowTokenDto.accountPanSuffix
        }

        // A null card list and no match both end in this exception.
        return pendingCard
            ?: throw ErrorWrapperException(CardExceptionReason.NO_CARD_FOR_PENDING_TOKEN_FOUND)
    }
}
