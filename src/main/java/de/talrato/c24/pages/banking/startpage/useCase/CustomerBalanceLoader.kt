/*
 * Suspends while the owner's customer balance repository fetches the balance.
 */
package de.talrato.c24.pages.banking.startpage.useCase

class CustomerBalanceLoader(
    private val owner: StartPageUseCase
) {
    suspend operator fun invoke() {
        owner.customerBalanceRepository.fetchBalance()
    }
}
