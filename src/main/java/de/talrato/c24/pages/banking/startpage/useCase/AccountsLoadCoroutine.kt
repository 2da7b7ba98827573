/*
 * Suspends while the owner's external banking account use case refreshes and returns no value.
 */
package de.talrato.c24.pages.banking.startpage.useCase

class AccountsLoadCoroutine(
    private val owner: StartPageUseCase
) {
    suspend operator fun invoke() {
        owner.requestExternalBankingAccountUseCase.refresh()
    }

}
