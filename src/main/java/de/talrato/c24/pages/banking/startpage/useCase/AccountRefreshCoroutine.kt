/*
 * Suspends until the owner's internal banking accounts use case has finished refresh, called with
 * false.
 */
package de.talrato.c24.pages.banking.startpage.useCase

class AccountRefreshCoroutine(
    private val owner: StartPageUseCase
) {
    suspend operator fun invoke() {
        owner.requestInternalBankingAccountsUseCase.refresh(false)
    }
}
