/*
 * Creates TransactionTemplateRepositoryImpl from a token receiver, a template service, a template
 * DAO and a scheduler provider resolved from the given Koin scope, and ignores call-time
 * parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Singleton definition for [TransactionTemplateRepositoryImpl]
 */
internal val TransactionTemplateDefinition: (Scope, ParametersHolder) -> TransactionTemplateRepositoryImpl = { scope, _ ->
    with(scope) {
        // Each call constructs a new repository, so the single-instance behaviour in the KDoc
        // depends on how this lambda is registered.
        TransactionTemplateRepositoryImpl(
                tokenReceiver = get(),
                transactionTemplateService = get(),
                transactionTemplateDao = get(),
                schedulerProvider = get()
        )
    }
}
