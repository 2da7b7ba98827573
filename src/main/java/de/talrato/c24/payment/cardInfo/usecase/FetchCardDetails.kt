/*
 * Refreshes one card through the use case's card repository, passing cardId as the physical card
 * id.
 */
package de.talrato.c24.payment.cardInfo.usecase

class FetchCardDetails(
    private val useCase: RequestPaySecureCardDetailsUseCase,
    private val cardId: Long
) {
    suspend operator fun invoke() = useCase.cardRepository.refreshCard(
        physicalCardId = cardId
    )
}
