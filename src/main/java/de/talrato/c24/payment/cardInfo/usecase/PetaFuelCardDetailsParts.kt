package de.talrato.c24.payment.cardInfo.usecase

import android.util.Base64
import de.talrato.c24.base.data.card.CardInfoData
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The device key the PetaFuel card details of [requestId] are encrypted for: the public half of
 * the key pair (the private pair when no public one is stored), as Base64 without line breaks.
 */
internal suspend fun AsymmetricKeyManager.getKeyAlias(requestId: Long): String {
    val pair = getPublicKey() ?: getPrivateKey()
    return Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
}

/**
 * Requests the card details of card [requestId] encrypted for the device key [cardNumber] (from
 * [getKeyAlias]), decrypts number and security code concurrently and adds the card's e-commerce
 * setting, fetched alongside. Null when the backend sends no details.
 */
internal suspend fun RequestPetaFuelCardDetailsUseCase.CardInfoData(
    cardNumber: String,
    requestId: Long,
    cardHolderName: String,
    cardValidity: String,
): CardInfoData? = coroutineScope {
    val settingsCall = async { cardRepository.fetchCardDetails(requestId) }
    val cardDetailsEncrypted = cardRepository.renameCard(cardNumber, requestId)
    if (cardDetailsEncrypted == null) {
        settingsCall.cancel()
        return@coroutineScope null
    }
    val securityCode = async { decryptionHelper.process(cardDetailsEncrypted.cvv, null) }
    val number = async { decryptionHelper.process(cardDetailsEncrypted.pan, null) }
    CardInfoData(
        holderName = cardHolderName,
        masterCardNumber = number.await(),
        validity = cardValidity,
        cvc = securityCode.await(),
        paymentViaInternet = settingsCall.await().body()?.ecommerce,
    )
}
