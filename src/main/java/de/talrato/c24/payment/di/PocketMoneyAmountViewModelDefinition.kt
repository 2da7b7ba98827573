package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.PocketMoneyTransferAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each dependency is resolved by type from the scope, so every type needs a definition there, or
 * creation throws.
 */
val PocketMoneyAmountViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    PocketMoneyTransferAmountViewModel(
        app = scope.get(),
        navigationDelegate = scope.get(),
        bankAccountRepository = scope.get(),
        getOrFetchActiveOverdraftUseCase = scope.get(),
        dataSource = scope.get(),
        paymentNavigator = scope.get(),
        loadingStateOwner = scope.get()
    )
}
