/*
 * Calls refreshCard through the repository's cardRepository, for a fixed card id.
 */
package de.talrato.c24.payment.cardInfo.usecase

class FetchCardDetailsLambda(private val repo: RequestPetaFuelCardDetailsUseCase, private val cardId: Long) {
    suspend operator fun invoke() = repo.cardRepository.refreshCard(cardId)
}
