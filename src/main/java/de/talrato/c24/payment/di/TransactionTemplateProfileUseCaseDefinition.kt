/*
 * Builds the template list use case from the transaction template repository and the shared user
 * image request use case, both taken from the Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.transactiontemplate.usecase.TemplateListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TransactionTemplateProfileUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    TemplateListUseCase(
        transactionTemplateRepository = scope.get(),
        getSharedUserImageRequestUseCase = scope.get()
    )
}
