/*
 * Builds the transaction template use case around the scope's transaction template repository; the
 * definition is visible only inside this module.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.transactiontemplate.usecase.TransactionTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TransactionTemplateUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    TransactionTemplateUseCase(
        transactionTemplateRepository = scope.get()
    )
}
