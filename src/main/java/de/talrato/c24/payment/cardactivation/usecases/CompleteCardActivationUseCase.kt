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
     * @param newPin the new card PIN, encrypted for the card given by cardId
     * @param cardId the card being activated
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
        val response = dataSource.validateCode(
            cardActivationUuid = cardActivationUuid,
            pinToken = newPin,
            publicKey = cardId.toString(),
            iv = challengeResponse,
            biometricToken = securityDeviceId,
        )
        if (response?.result == true) {
            cardRefreshUseCase.preloadCards()
        }
        return response
    }
}
