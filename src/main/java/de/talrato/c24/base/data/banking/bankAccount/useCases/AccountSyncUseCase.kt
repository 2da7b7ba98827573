package de.talrato.c24.base.data.banking.bankAccount.useCases

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

/**
 * Only holds the repository passed in at construction.
 */
class AccountSyncUseCase(
    val bankAccountRepository: BankAccountRepository,
) {
    /**
     * The user's C24 giro account among the active accounts (the main one when there are several),
     * null when there is none.
     */
    suspend fun getGCBankAccount(): BankAccount? =
        bankAccountRepository.refreshAccounts()
            .filter { it.bankAccountType == BankAccountType.C24Giro }
            .let { giroAccounts -> giroAccounts.firstOrNull { it.isMain } ?: giroAccounts.firstOrNull() }

    /** The stored account with [accountId], or null. */
    suspend fun getBankAccount(accountId: String): BankAccount? = bankAccountRepository.findAccountById(accountId)
}
