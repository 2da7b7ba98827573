/*
 * Wraps the contact request use case from the Koin scope in a transaction notification handler.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactRequestUseCase
import de.talrato.c24.payment.contact.usecases.TransactionNotificationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameter holder is ignored.
 */
val ContactUseCaseFactory3 = { scope: Scope, _: ParametersHolder ->
    TransactionNotificationHandler(scope.get<ContactRequestUseCase>())
}
