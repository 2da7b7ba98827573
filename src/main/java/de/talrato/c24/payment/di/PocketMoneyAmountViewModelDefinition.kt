/*
 * Builds the pocket money transfer amount view model from seven dependencies resolved in the Koin
 * scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.PocketMoneyTransferAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No qualifiers are used, so only their declared parameter types tell the two navigation delegates
 * apart.
 */
val PocketMoneyAmountViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    PocketMoneyTransferAmountViewModel(
        app = scope.get(),
        bankAccountRepository = scope.get(),
        pocketMoneyTransferRepository = scope.get(),
        navigationDelegate = scope.get(),
        paymentNavigationDelegate = scope.get(),
        getOrFetchActiveOverdraftUseCase = scope.get(),
        navigationGraphHelper = scope.get()
    )
}
