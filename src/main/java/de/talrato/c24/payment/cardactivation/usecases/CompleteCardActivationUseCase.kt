package de.talrato.c24.payment.cardactivation.usecases

import de.talrato.c24.base.usecases.card.CardPreloadUseCase
import de.talrato.c24.payment.cardactivation.data.CardActivationDataSource
import de.talrato.c24.payment.cardactivation.data.CardActivationResponse

/**
 * Completes a card activation: sends the chosen card PIN, confirmed by the account PIN or a biometric
 * token, and reloads the cards once the activation went through.
 */
class CompleteCardActivationUseCase(
    private val dataSource: CardActivationDataSource,
    private val cardRefreshUseCase: CardPreloadUseCase,
) {
    /**
     * @param cardActivationUuid the activation process
     * @param newPin the new card PIN; it goes out encrypted with the PIN public key of the card given by cardId
     * @param cardId the card being activated (its physical card's id)
     * @param challengeResponse the account PIN the user entered, empty on the biometric path
     * @param securityDeviceId the biometric token, empty on the PIN path
     */
    suspend fun completeActivation(
        cardActivationUuid: String,
        newPin: String,
        cardId: Long,
        challengeResponse: String,
        securityDeviceId: String,
    ): CardActivationResponse? {
        val publicKey = cardRefreshUseCase.cardRepository.observeCardById(cardId)
        if (publicKey.isNullOrEmpty()) return null
        val response = dataSource.validateCode(
            cardActivationUuid = cardActivationUuid,
            pinToken = newPin,
            publicKey = publicKey,
            iv = challengeResponse,
            biometricToken = securityDeviceId,
        )
        if (response?.result == true) {
            cardRefreshUseCase.preloadCards()
        }
        return response
    }
}
