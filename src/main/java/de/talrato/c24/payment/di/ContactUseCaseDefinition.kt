package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.MoneyRequestNotificationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The handler gets both its collaborators from the scope, and injection parameters are ignored.
 */
val ContactUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    MoneyRequestNotificationHandler(
        requestContactTransactionUseCase = scope.get(),
        contactTransactionRepository = scope.get()
    )
}
