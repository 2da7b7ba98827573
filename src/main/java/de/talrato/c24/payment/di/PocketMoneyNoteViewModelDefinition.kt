/*
 * Builds the pocket money transfer note view model from the application, the transfer and bank
 * account repositories, a navigation delegate, the active overdraft use case and a navigation
 * graph helper.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel.PocketMoneyTransferNoteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PocketMoneyNoteViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    PocketMoneyTransferNoteViewModel(
        app = scope.get(),
        pocketMoneyTransferRepository = scope.get(),
        navigationDelegate = scope.get(),
        bankAccountRepository = scope.get(),
        getOrFetchActiveOverdraftUseCase = scope.get(),
        navigationGraphHelper = scope.get()
    )
}
