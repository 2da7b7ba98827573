package de.talrato.c24.payment.cardactivation.newcardpin.viewmodel

import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase3
import de.talrato.c24.payment.cardactivation.data.KarmaCardPinChangeResponse

/**
 * The card activation's form of [RequestPaySecureCardPinUseCase3.requestCardPin]: [cardId] is the
 * physical card whose key encrypts the number, [logicalCardId] the card the PIN is set for, with
 * the activation's [cardActivationUuid].
 */
internal suspend fun RequestPaySecureCardPinUseCase3.requestCardPin(
    logicalCardId: Long,
    cardId: Long,
    newCardPin: String,
    cardActivationUuid: String,
): KarmaCardPinChangeResponse? =
    requestCardPin(cardId = cardId, requestId = logicalCardId, confirmPin = newCardPin, pin = cardActivationUuid)
