/*
 * Koin definition that assembles SendContactMessageUseCase from the contact, contact transaction
 * and user repositories. Each repository is found in the scope by its inferred type, and call
 * parameters are ignored.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.message.usecase.SendContactMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactMessageUseCaseFactory : (Scope, ParametersHolder) -> SendContactMessageUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = SendContactMessageUseCase(
        contactRepository = scope.get(),
        contactTransactionRepository = scope.get(),
        userRepository = scope.get()
    )
}
