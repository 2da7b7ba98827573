package de.talrato.c24.payment.cardInfo.usecase

import de.talrato.c24.base.data.banking.card.CardDetailsResponse
import de.talrato.c24.base.data.card.CardInfoData

/**
 * The decrypted card number (pan) of [cardDetails], opened with the shared secret [sessionKey].
 */
internal fun RequestPaySecureCardDetailsUseCase.EncryptCardDetailsFirst(
    sessionKey: String,
    cardDetails: CardDetailsResponse,
): String = EncryptCardDetailsFirst(this, sessionKey, cardDetails).invoke()

/**
 * The decrypted security code (cvv) of [cardDetails], opened with the shared secret [sessionKey].
 */
internal fun RequestPaySecureCardDetailsUseCase.EncryptCardDetailsSecond(
    sessionKey: String,
    cardDetails: CardDetailsResponse,
): String = EncryptCardDetailsSecond(this, sessionKey, cardDetails).invoke()

/**
 * The card details under the names the pay-secure use case passes: the holder printed on the
 * card, the decrypted number and security code, the validity period and the card's e-commerce
 * setting (null when unknown).
 */
internal fun CardInfoData(
    cardHolder: String,
    securityCode: String,
    validFrom: String,
    cardNumber: String,
    cardSecuritySettings: Boolean?,
): CardInfoData = CardInfoData(
    holderName = cardHolder,
    masterCardNumber = cardNumber,
    validity = validFrom,
    cvc = securityCode,
    paymentViaInternet = cardSecuritySettings,
)
