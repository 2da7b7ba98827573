package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.account.Account
import kotlinx.coroutines.flow.Flow

/**
 * Bundles account use cases for injection; it holds a single callable.
 */
class AccountsUseCases(
    val getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
) {
    /** The accounts the balance alarm screens offer, filtered as [AccountsFlow] does. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<List<Account>> =
        AccountsFlow(getAllAccountsUseCase.observeAccountsAndPockets()) as Flow<List<Account>>
}
