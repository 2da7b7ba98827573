/*
 * Passes the forceRefresh flag to the card repository's setCardActive call.
 */
package de.talrato.c24.pages.banking.startpage.useCase

class CardStatusSync(
    private val owner: StartPageUseCase,
    private val forceRefresh: Boolean
) {
    suspend fun sync() {
        owner.cardRepository.setCardActive(forceRefresh)
    }
}
