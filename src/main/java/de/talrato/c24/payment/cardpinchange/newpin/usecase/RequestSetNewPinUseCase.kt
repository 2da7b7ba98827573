/*
 * Sets a new PIN for a card: it loads the physical card, looks up its logical card and picks a
 * send path from that card's issuer source. PETAFUEL and BANKVERLAG cards go through
 * sendPetafuelPin, and PAYMENTOLOGY cards go through sendPinChange. Both paths end in
 * CardPinChangeRepository.setPin, with secToken passed as the change UUID. Missing card data, a
 * missing key or an unsupported source logs a line and throws NewPinResponseException, so no
 * request is sent.
 */
package de.talrato.c24.payment.cardpinchange.newpin.usecase

import android.util.Base64
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.card.CardIssuerSource
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.payment.cardInfo.usecase.CardRepositoryHolder
import de.talrato.c24.payment.cardpinchange.data.CardPinChangeRepository
import de.talrato.c24.payment.cardpinchange.newpin.data.NewPinResponseException
import de.talrato.c24.security.encryption.SymmetricEncryptor
import de.talrato.c24.security.encryption.carddetail.CardDetailEncryptor
import javax.crypto.spec.IvParameterSpec
import org.koin.core.component.KoinComponent

class RequestSetNewPinUseCase(
    private val getLogicalCardDataUseCase: CardRepositoryHolder,
    private val cardRepository: CardRepository,
    private val cardPinChangeRepository: CardPinChangeRepository,
    private val cardPINEncryptionHelper: SymmetricEncryptor,
    private val paySecureCardDataDecryptionHelper: CardDetailEncryptor

) : KoinComponent {

    /**
     * Returns the physical card entity that the repository call yields for cardId, and throws
     * instead of returning null.
     */
    suspend fun fetchPhysicalCardData(cardId: Long): PhysicalCardDataEntity {
        val data = cardRepository.deleteCard(cardId)
        if (data == null) {
            logInfo("RequestSetNewPinUseCase: couldn't get physical card data")
            throw NewPinResponseException()
        }

        return data
    }

    // Returns the encrypted card data as first and the encrypted PIN as second.
    suspend fun encryptPin(cardId: Long, newPin: String, ivSpecs: IvParameterSpec): Pair<String, String> {
        // A null or empty key stops the flow here, before any encryption runs.
        val paySecurePublicKey = cardRepository.fetchCardById(cardId)
        if (paySecurePublicKey.isNullOrEmpty()) {
            logInfo("RequestSetNewPinUseCase: couldn't fetch pay secure public key")
            throw NewPinResponseException()
        }

        // One aesKey value feeds both encryptions, so the card data and the PIN in the returned
        // pair share the same key.
        val aesKey = cardRepository.clearCards()
        return Pair(
            paySecureCardDataDecryptionHelper.encryptCardNumber(paySecurePublicKey, aesKey),
            cardPINEncryptionHelper.encrypt(newPin, aesKey, ivSpecs) as String
        )
    }

    suspend fun setNewPin(
        secToken: String,
        cardId: Long,
        newPin: String
    ) {
        val physicalCard = fetchPhysicalCardData(cardId)
        val logicalCardId = physicalCard.logicalCardId
        // The lookup uses the physical card's logicalCardId rather than cardId. A null result
        // makes cardSource null, which falls to the else branch.
        val logicalCardData = getLogicalCardDataUseCase.cardRepository.unblockCard(logicalCardId)
        val cardSource = logicalCardData?.cardSource
        // PETAFUEL and BANKVERLAG take the same path. A null logical card or any other source ends in
        // else and throws.
        when (cardSource) {
            CardIssuerSource.PETAFUEL -> sendPetafuelPin(
                secToken,
                cardId,
                newPin
            )

            CardIssuerSource.BANKVERLAG -> sendPetafuelPin(
                secToken,
                cardId,
                newPin
            )

            // This path needs both ids: logicalCardId for the key lookup and the physical cardId
            // for the request.
            CardIssuerSource.PAYMENTOLOGY -> sendPinChange(
                cardId,
                logicalCardId,
                secToken,
                newPin
            )

            else -> {
                logInfo("RequestSetNewPinUseCase: card source type is wrong.")
                throw NewPinResponseException()
            }
        }
    }

    suspend fun sendPinChange(
        cardId: Long,
        logicalCardId: Long,
        secToken: String,
        newPin: String
    ) {
        // One IV is created per call and used for both the PIN encryption and the iv field. This
        // lets the receiver decrypt with the same IV the PIN was encrypted with.
        val ivSpecs = paySecureCardDataDecryptionHelper.getIvSpec()
        // Passing logicalCardId here makes encryptPin fetch the key by the logical id. Its first
        // element is sent as publicKey and its second as encryptedPin.
        val encryptedCardData = encryptPin(logicalCardId, newPin, ivSpecs)

        cardPinChangeRepository.setPin(
            cardPinChangeUuid = secToken,
            encryptedPin = encryptedCardData.second,
            cardId = cardId,
            publicKey = encryptedCardData.first,
            iv = Base64.encodeToString(ivSpecs.iv, Base64.NO_WRAP)
        )
    }

    suspend fun sendPetafuelPin(
        secToken: String,
        cardId: Long,
        newPin: String
    ) {
        // The key is looked up by the physical cardId, unlike the PAYMENTOLOGY path, which uses
        // the logical id.
        val publicKey = cardRepository.observeCardById(cardId)
        if (publicKey.isNullOrEmpty()) {
            logInfo("RequestSetNewPinUseCase: couldn't fetch petafuel public key")
            throw NewPinResponseException()
        }

        // Here the same publicKey both transforms newPin and is sent as publicKey. No IV is
        // involved, so iv is null.
        cardPinChangeRepository.setPin(
            cardPinChangeUuid = secToken,
            encryptedPin = cardPINEncryptionHelper.decrypt(newPin, publicKey) as String,
            cardId = cardId,
            publicKey = publicKey,
            iv = null
        )
    }
}
