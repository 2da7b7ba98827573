package de.talrato.c24.account.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.bankAccount.useCases.HasAccountsForPayInUseCase
import de.talrato.c24.base.data.pockets.PocketRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [HasAccountsForPayInUseCase] factory definition
 */
val BankAccountPocketsFactory: Scope.(ParametersHolder) -> HasAccountsForPayInUseCase = {
    HasAccountsForPayInUseCase(
        get<BankAccountRepository>(),
        pocketRepository = get<PocketRepository>(),
    )
}
