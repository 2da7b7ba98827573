package de.talrato.c24.account.data.useCases

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.util.CoroutineDispatchers

/**
 * A class that holds the accounts dependencies
 */
class AccountFilterDependencies(
    val pocketRepository: PocketRepository,
    val bankAccountRepository: BankAccountRepository,
    val schedulerProvider: CoroutineDispatchers
)
