/*
 * Returns true exactly when the repository's closeAccount call yields a non-null value for the
 * given account id.
 */
package de.talrato.c24.base.usecases.overdraft

import de.talrato.c24.base.data.account.AccountRepository

class GetAccountHasOverdraftUseCase(
    private val overdraftRepository: AccountRepository,
) {
    suspend operator fun invoke(accountId: String): Boolean {
        return overdraftRepository.closeAccount(accountId) != null
    }
}
