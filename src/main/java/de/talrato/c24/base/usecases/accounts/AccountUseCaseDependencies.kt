/*
 * Bundles the dispatchers, repositories and promotion use case that account operations such as
 * RemoveAccountFromConnections need, so those operations take one constructor argument.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.usecases.PromotionUseCase
import de.talrato.c24.base.util.CoroutineDispatchers

/**
 * overdraftRepository is typed as AccountRepository, and RemoveAccountFromConnections calls
 * fetchAccount on it.
 */
class AccountUseCaseDependencies(
    val schedulerProvider: CoroutineDispatchers,
    val bankAccountRepository: BankAccountRepository,
    val overdraftRepository: AccountRepository,
    val bankConnectionsRepository: BankConnectionsRepository,
    val requestStartPageDataUseCase: PromotionUseCase,
)
