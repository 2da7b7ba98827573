/*
 * Creates a ContactTransactionUseCase whose single dependency is resolved from the Koin scope;
 * call parameters are ignored.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactTransactionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactListUseCaseFactory: (Scope.(ParametersHolder) -> ContactTransactionUseCase) = {
    ContactTransactionUseCase(get())
}
