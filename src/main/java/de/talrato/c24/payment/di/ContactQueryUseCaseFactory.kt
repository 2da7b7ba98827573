/*
 * Builds RequestContactMoneySendUseCase in a Koin scope, resolving its bank account, money
 * transfer and IBAN repositories by type and passing them as named arguments.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.RequestContactMoneySendUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactQueryUseCaseFactory: Scope.(ParametersHolder) -> RequestContactMoneySendUseCase = {
    RequestContactMoneySendUseCase(
        bankAccountRepository = get(),
        moneyTransferRepository = get(),
        ibanRepository = get()
    )
}
