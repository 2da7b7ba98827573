package de.talrato.c24.base.data.banking.bankAccount.useCases

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

/**
 * Only holds the repository passed in at construction.
 */
class AccountSyncUseCase(
    val bankAccountRepository: BankAccountRepository,
)
